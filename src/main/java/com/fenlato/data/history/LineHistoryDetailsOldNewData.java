/*
 * Describes one changed item. It holds its type, the old and new values as strings, and the
 * previous and new feature lists. LineHistoryDetailsData keeps a list of these, one per
 * difference.
 */
package com.fenlato.data.history;

import java.io.Serializable;
import java.util.List;

public class LineHistoryDetailsOldNewData implements Serializable {
	
		
	private String detailType = null;
	private String oldValue = null;
	private String newValue = null;
	/**
	 * Neither list is initialized, so both getters return null until set. The setter stores the
	 * caller's list reference rather than a copy.
	 */
	private List<DetailsInfoFeatures> newInfo;
	private List<DetailsInfoFeatures> previousInfo;
	
	

	public String getDetailType() {
		return detailType;
	}

	public List<DetailsInfoFeatures> getNewInfo() {
		return newInfo;
	}

	public String getNewValue() {
		return newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public List<DetailsInfoFeatures> getPreviousInfo() {
		return previousInfo;
	}

	public void setDetailType(String detailType) {
		this.detailType = detailType;
	}

	public void setNewInfo(List<DetailsInfoFeatures> newInfo) {
		this.newInfo = newInfo;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public void setPreviousInfo(List<DetailsInfoFeatures> previousInfo) {
		this.previousInfo = previousInfo;
	}		
	
	
	
}

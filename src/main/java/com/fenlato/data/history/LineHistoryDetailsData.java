/*
 * Groups the changes recorded for one line and one confirmation number. It holds the line
 * identifier, the transaction type and a list of LineHistoryDetailsOldNewData entries, each
 * describing one before-and-after difference.
 */
package com.fenlato.data.history;

import java.io.Serializable;
import java.util.List;

public class LineHistoryDetailsData implements Serializable {
	
		
	private String mtn = null;
	private String transType = null;
	private String confirmNumber = null;
	/**
	 * Has no initializer, so getDetails returns null until setDetails is called. The list
	 * reference is stored and returned as is, so changes made through it are visible to every
	 * holder.
	 */
	private List<LineHistoryDetailsOldNewData> details;
	
	

	public String getConfirmNumber() {
		return confirmNumber;
	}

	public List<LineHistoryDetailsOldNewData> getDetails() {
		return details;
	}

	public String getMtn() {
		return mtn;
	}

	public String getTransType() {
		return transType;
	}

	public void setConfirmNumber(String confirmNumber) {
		this.confirmNumber = confirmNumber;
	}

	public void setDetails(List<LineHistoryDetailsOldNewData> details) {
		this.details = details;
	}

	public void setMtn(String mtn) {
		this.mtn = mtn;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}		
	
	
}

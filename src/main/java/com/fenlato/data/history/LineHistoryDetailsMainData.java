/*
 * Wraps a list of LineHistoryDetailsData together with a total, a message and a success flag.
 * LineHistoryData links to it to reach the detailed history for a row.
 */
package com.fenlato.data.history;

import java.io.Serializable;
import java.util.List;

public class LineHistoryDetailsMainData implements Serializable {

	/**
	 * Kept as a string, so any numeric use requires parsing by the caller.
	 */
	private String total = null;
	private List<LineHistoryDetailsData> data = null;
	private String message = null;
	/**
	 * Primitive, so it defaults to false until setSuccess(true) is called.
	 */
	private boolean success;
	
	
	
	public List<LineHistoryDetailsData> getData() {
		return data;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getTotal() {
		return total;
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public void setData(List<LineHistoryDetailsData> data) {
		this.data = data;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setSuccess(boolean success) {
		this.success = success;
	}
	
	public void setTotal(String total) {
		this.total = total;
	}	
	
	
}

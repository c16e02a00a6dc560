/*
 * Holds one line-history row as mutable fields with getters and setters, plus an optional link to
 * a LineHistoryDetailsMainData that carries the nested change details. Implements Serializable, so
 * the whole object graph reachable from these fields is written together. Most string fields start
 * as empty strings, so a fresh instance reads as blank rather than null. The two exceptions are
 * source and the details link, which start as null.
 */
package com.fenlato.data.history;

import java.io.Serializable;

public class LineHistoryData implements Serializable {
	/**
	 * Stays null until setLineHistoryDetailsMainData is called, so callers must null-check before
	 * walking into the nested details.
	 */
	private LineHistoryDetailsMainData lineHistoryDetailsMainData = null;
	private String refNumber = "";
	
	private String transactionId="";
	private String transactionType="";
	private String transactionMode="";
	private String prettyServiceNumber="";
	private String expandInd="";
	
	private String confirmNumber="";
	private String status="";
	private String serviceNumber="";
	private String transactionDesc="";
	private String createdDt="";
	
	private String userId = "";
	/**
	 * Unlike the neighbouring string fields, this one defaults to null. getSource can therefore
	 * return null on a fresh instance.
	 */
	private String source = null;
	private String accountNumber =  "";
	private String transSource =  "";
	private String userName = "";
		
	/**
	 * Starts as the literal "no". Any caller comparing against that text sees a collapsed state
	 * until setExpanded changes it.
	 */
	private String expanded = "no";
	private String firstName =  "";
	private String lastName = "";
	private String ecpdId = "";
	/**
	 * Held as a primitive, so it can never be null and defaults to false. The getter and setter
	 * use the boxed Boolean type and convert on each call.
	 */
	private boolean isExpandable = false;
	
	

	

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getConfirmNumber() {
		return confirmNumber;
	}

	public String getCreatedDt() {
		return createdDt;
	}

	public String getEcpdId() {
		return ecpdId;
	}

	public String getExpandInd() {
		return expandInd;
	}

	public String getExpanded() {
		return expanded;
	}

	public String getFirstName() {
		return firstName;
	}

	/**
	 * Autoboxes the primitive field, so the result is never null.
	 */
	public Boolean getIsExpandable() {
		return isExpandable;
	}

	public String getLastName() {
		return lastName;
	}

	public LineHistoryDetailsMainData getLineHistoryDetailsMainData() {
		return lineHistoryDetailsMainData;
	}

	public String getPrettyServiceNumber() {
		return prettyServiceNumber;
	}

	public String getRefNumber() {
		return refNumber;
	}

	public String getServiceNumber() {
		return serviceNumber;
	}

	public String getSource() {
		return source;
	}

	public String getStatus() {
		return status;
	}

	public String getTransSource() {
		return transSource;
	}

	public String getTransactionDesc() {
		return transactionDesc;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTransactionMode() {
		return transactionMode;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setConfirmNumber(String confirmNumber) {
		this.confirmNumber = confirmNumber;
	}

	public void setCreatedDt(String createdDt) {
		this.createdDt = createdDt;
	}

	public void setEcpdId(String ecpdId) {
		this.ecpdId = ecpdId;
	}

	public void setExpandInd(String expandInd) {
		this.expandInd = expandInd;
	}

	public void setExpanded(String expanded) {
		this.expanded = expanded;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Unboxes the argument into the primitive field. Passing null throws a NullPointerException
	 * here.
	 */
	public void setIsExpandable(Boolean isExpandable) {
		this.isExpandable = isExpandable;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLineHistoryDetailsMainData(
			LineHistoryDetailsMainData lineHistoryDetailsMainData) {
		this.lineHistoryDetailsMainData = lineHistoryDetailsMainData;
	}

	public void setPrettyServiceNumber(String prettyServiceNumber) {
		this.prettyServiceNumber = prettyServiceNumber;
	}

	public void setRefNumber(String refNumber) {
		this.refNumber = refNumber;
	}

	public void setServiceNumber(String serviceNumber) {
		this.serviceNumber = serviceNumber;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransSource(String transSource) {
		this.transSource = transSource;
	}

	public void setTransactionDesc(String transactionDesc) {
		this.transactionDesc = transactionDesc;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionMode(String transactionMode) {
		this.transactionMode = transactionMode;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}			
}

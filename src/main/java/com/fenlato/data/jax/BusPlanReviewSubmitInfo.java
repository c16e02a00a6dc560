/*
 * Holds one process-wide set of string values (mtnNumber, userName, prettyMdn, accountNumber,
 * monthlyCharge) behind a static accessor, so every caller reads and writes the same instance; all
 * fields start as empty strings and change only through the setters.
 */
package com.fenlato.data.jax;

public class BusPlanReviewSubmitInfo {

    private String mtnNumber;
    private String userName;
    private String prettyMdn;
    private String accountNumber;
    private String monthlyCharge;

    /**
     * Created eagerly when the class loads, and no method here resets it, so values set by one
     * caller stay visible to every later caller until overwritten.
     */
    private  static BusPlanReviewSubmitInfo busPlanReviewSubmitInfo = new BusPlanReviewSubmitInfo();

    /**
     * Private, so no second instance can be made; empty strings rather than null let the getters
     * be used before any setter has run.
     */
    private BusPlanReviewSubmitInfo(){
        mtnNumber = "";
        userName = "";
        prettyMdn = "";
        accountNumber = "";
        monthlyCharge = "";
    }

    /**
     * Returns the shared instance, never a fresh one.
     */
    public static BusPlanReviewSubmitInfo getBusPlanReviewSubmitInfo(){
        return busPlanReviewSubmitInfo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMonthlyCharge() {
        return monthlyCharge;
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public String getPrettyMdn() {
        return prettyMdn;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMonthlyCharge(String monthlyCharge) {
        this.monthlyCharge = monthlyCharge;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public void setPrettyMdn(String prettyMdn) {
        this.prettyMdn = prettyMdn;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


}

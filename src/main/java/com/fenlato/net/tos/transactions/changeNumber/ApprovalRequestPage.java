/*
 * Read-only Gson model that extends the common page response with the values of an approval
 * request: subscriber name and address, account and line identifiers, line status, approver emails
 * and approval level. It shares most keys with ApprovalFormPage but is a separate class, so a
 * field added to one is not picked up by the other. Unlike that class, requesterEmail is a list
 * here and no field has a default, so any key missing from the JSON leaves its field null.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class ApprovalRequestPage extends BasePageResponse
{
    /**
     * Expects a JSON array of strings under "requesterEmail"; a response sending a single string
     * here, as ApprovalFormPage reads it, makes Gson fail with a parse error.
     */
    @SerializedName("requesterEmail")
    @Expose
    private List<String> requesterEmail;

    @SerializedName("subscriberFirstName")
    @Expose
    private String subscriberFirstName;

    @SerializedName("subscriberLastName")
    @Expose
    private String subscriberLastName;

    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("emailLbl")
    @Expose
    private String emailLbl;

    @SerializedName("newAreaCode")
    @Expose
    private String newAreaCode;

    /**
     * accountNo and accountNumber come from different keys and are filled independently.
     */
    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("nonGeoIndicator")
    @Expose
    private String nonGeoIndicator;

    @SerializedName("mtnStatus")
    @Expose
    private String mtnStatus;

    @SerializedName("mtnStatusReasonCode")
    @Expose
    private String mtnStatusReasonCode;

    @SerializedName("fraudIndicator")
    @Expose
    private String fraudIndicator;

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;

    /**
     * Held as a string, so its JSON value is not converted to a boolean.
     */
    @SerializedName("approvalRequired")
    @Expose
    private String approvalRequired;

    @SerializedName("managerEmail")
    @Expose
    private String managerEmail;

    @SerializedName("prePopulatedValue")
    @Expose
    private String prePopulatedValue;

    @SerializedName("approverEmailLevel1")
    @Expose
    private String approverEmailLevel1;

    @SerializedName("loggedInUserId")
    @Expose
    private String loggedInUserId;

    @SerializedName("requesterName")
    @Expose
    private String requesterName;

    @SerializedName("isMgrApprovalProcessed")
    @Expose
    private String isMgrApprovalProcessed;

    @SerializedName("approverEmailLevel2")
    @Expose
    private String approverEmailLevel2;

    @SerializedName("approverEmailLevel3")
    @Expose
    private String approverEmailLevel3;

    @SerializedName("approvalLevel")
    @Expose
    private String approvalLevel;

    public String getApprovalRequired() {
        return approvalRequired;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public String getPrePopulatedValue() {
        return prePopulatedValue;
    }

    public String getApproverEmailLevel1() {
        return approverEmailLevel1;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public String getIsMgrApprovalProcessed() {
        return isMgrApprovalProcessed;
    }

    public String getApproverEmailLevel2() {
        return approverEmailLevel2;
    }

    public String getApproverEmailLevel3() {
        return approverEmailLevel3;
    }

    public String getApprovalLevel() {
        return approvalLevel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCity() {
        return city;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getFraudIndicator() {
        return fraudIndicator;
    }

    public String getMtn() {
        return mtn;
    }

    public String getMtnStatus() {
        return mtnStatus;
    }

    public String getMtnStatusReasonCode() {
        return mtnStatusReasonCode;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public String getNonGeoIndicator() {
        return nonGeoIndicator;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Returns the list instance Gson built, or null when the key was absent; changes made through
     * it change this page.
     */
    public List<String> getRequesterEmail() {
        return requesterEmail;
    }

    public String getState() {
        return state;
    }

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public String getZip() {
        return zip;
    }
}

/*
 * Read-only Gson model that extends the common page response with subscriber, address, line
 * status, cost center, approver and form-field values. Most values are kept as the strings sent,
 * including flags such as approvalRequired and isMgrApprovalProcessed, while required and readOnly
 * are real booleans. The domain label and both lists start non-null so they can be read even when
 * the response omits those keys, and every other reference field stays null in that case. The
 * class has only getters, so nothing changes it once Gson has filled it.
 */
package com.fenlato.net.tos.transactions.changeNumber;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.ArrayList;
import java.util.List;

public class ApprovalFormPage extends BasePageResponse
{
    @SerializedName("subscriberFirstName")
    @Expose
    private String subscriberFirstName;

    @SerializedName("subscriberLastName")
    @Expose
    private String subscriberLastName;

    /**
     * Defaults to an empty string, so getDomainLbl returns that rather than null when the JSON has
     * no "domainLbl" key; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("domainLbl")
    @Expose
    private String domainLbl = "";

    /**
     * Starts as an empty ArrayList, so callers can iterate without a null check when the key is
     * missing; a JSON array replaces this instance with the list Gson builds.
     */
    @SerializedName("domainList")
    @Expose
    private List<String> domainList = new ArrayList<>();

    /**
     * Same empty-list default as domainList, replaced when the key is present.
     */
    @SerializedName("dropdownList")
    @Expose
    private List<String> dropdownList = new ArrayList<>();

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
     * accountNo and accountNumber are bound to two different JSON keys and filled independently,
     * so one being set says nothing about the other.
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

    @SerializedName("pageTitle")
    @Expose
    private String pageTitle;

    /**
     * Held as a string, so its JSON value is not converted to a boolean; the same holds for
     * isMgrApprovalProcessed.
     */
    @SerializedName( "approvalRequired" )
    @Expose
    private String approvalRequired;

    @SerializedName( "managerEmail" )
    @Expose
    private String managerEmail;

    @SerializedName( "requesterEmail" )
    @Expose
    private String requesterEmail;

    @SerializedName( "prePopulatedValue" )
    @Expose
    private String prePopulatedValue;

    /**
     * approverEmailLevel1 to approverEmailLevel3 come from three separate keys, each filled on its
     * own alongside approvalLevel.
     */
    @SerializedName( "approverEmailLevel1" )
    @Expose
    private String approverEmailLevel1;

    @SerializedName( "currentCostCenterName" )
    @Expose
    private String currentCostCenterName;

    @SerializedName( "newCostCenterName" )
    @Expose
    private String newCostCenterName;

    @SerializedName( "loggedInUserId" )
    @Expose
    private String loggedInUserId;

    @SerializedName( "requesterName" )
    @Expose
    private String requesterName;

    @SerializedName( "isMgrApprovalProcessed" )
    @Expose
    private String isMgrApprovalProcessed;

    @SerializedName( "approverEmailLevel2" )
    @Expose
    private String approverEmailLevel2;

    @SerializedName( "approverEmailLevel3" )
    @Expose
    private String approverEmailLevel3;

    @SerializedName( "approvalLevel" )
    @Expose
    private String approvalLevel;

    /**
     * Primitive booleans: a missing key or an explicit JSON null leaves them false, because Gson
     * does not assign null to a primitive field.
     */
    @SerializedName( "required" )
    @Expose
    private boolean required;

    @SerializedName( "readOnly" )
    @Expose
    private boolean readOnly;

    @SerializedName( "dataType" )
    @Expose
    private String dataType;

    public String getApproverEmailLevel2() {
        return approverEmailLevel2;
    }

    public String getApproverEmailLevel3() {
        return approverEmailLevel3;
    }

    public String getCity() {
        return city;
    }

    public String getCurrentCostCenterName() {
        return currentCostCenterName;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDomainLbl() {
        return domainLbl;
    }

    public List<String> getDomainList() {
        return domainList;
    }

    public List<String> getDropdownList() {
        return dropdownList;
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

    public String getIsMgrApprovalProcessed() {
        return isMgrApprovalProcessed;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getManagerEmail() {
        return managerEmail;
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

    public String getNewCostCenterName() {
        return newCostCenterName;
    }

    public String getNonGeoIndicator() {
        return nonGeoIndicator;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPrePopulatedValue() {
        return prePopulatedValue;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public String getRequesterEmail() {
        return requesterEmail;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public boolean isRequired() {
        return required;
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

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApprovalLevel() {
        return approvalLevel;
    }

    public String getApprovalRequired() {
        return approvalRequired;
    }

    public String getApproverEmailLevel1() {
        return approverEmailLevel1;
    }
}

/*
 * Request body built through setters and written out by Gson: the caller fills any subset of
 * nineteen string fields, each sent under its @SerializedName key. The class has no getters, so
 * serialization is the way values are read back out. Every field, including flags such as
 * approvalRequired and isMgrApprovalProcessed, is a String, so the format of each value is left to
 * the caller and is not checked here.
 */
package costcenter.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ApprovalCostCenterRequest extends TimestampedModel {
    /**
     * The field mobileNumber is written under the JSON key "mtn", so server payloads must be
     * matched by the key, not by the field name.
     */
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;
    @Expose
    @SerializedName("subscriberFirstName")
    private String subscriberFirstName;
    @Expose
    @SerializedName("subscriberLastName")
    private String subscriberLastName;
    @Expose
    @SerializedName("currentCostCenterName")
    private String currentCostCenterName;
    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;
    @Expose
    @SerializedName("loggedInUserId")
    private String loggedInUserId;
    @Expose
    @SerializedName("newCostCenterName")
    private String newCostCenterName;
    @Expose
    @SerializedName("requesterName")
    private String requesterName;
    @Expose
    @SerializedName("managerEmail")
    private String managerEmail;
    /**
     * Kept as a String, not a boolean, so whatever text the caller sets, or null, is sent
     * unchanged.
     */
    @Expose
    @SerializedName("isMgrApprovalProcessed")
    private String isMgrApprovalProcessed;
    @Expose
    @SerializedName("prePopulatedValue")
    private String prePopulatedValue;
    @Expose
    @SerializedName("approvalRequired")
    private String approvalRequired;
    /**
     * The three approver emails and approvalLevel are stored independently; nothing in this class
     * keeps them consistent with one another.
     */
    @Expose
    @SerializedName("approverEmailLevel1")
    private String approverEmailLevel1;
    @Expose
    @SerializedName("approverEmailLevel2")
    private String approverEmailLevel2;
    @Expose
    @SerializedName("approverEmailLevel3")
    private String approverEmailLevel3;
    @Expose
    @SerializedName("approvalLevel")
    private String approvalLevel;
    @Expose
    @SerializedName("dataType")
    private String dataType;

    
    /**
     * Each setter stores the argument as given, with no null, empty or format checks, and a later
     * call overwrites an earlier one. Fields never set stay null, and with Gson's default settings
     * null fields are left out of the JSON.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    
    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    
    public void setApprovalRequired(String approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    
    public void setApproverEmailLevel1(String approverEmailLevel1) {
        this.approverEmailLevel1 = approverEmailLevel1;
    }

    
    public void setApproverEmailLevel2(String approverEmailLevel2) {
        this.approverEmailLevel2 = approverEmailLevel2;
    }

    
    public void setApproverEmailLevel3(String approverEmailLevel3) {
        this.approverEmailLevel3 = approverEmailLevel3;
    }

    
    public void setCurrentCostCenterName(String currentCostCenterName) {
        this.currentCostCenterName = currentCostCenterName;
    }

    
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    
    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    
    public void setIsMgrApprovalProcessed(String isMgrApprovalProcessed) {
        this.isMgrApprovalProcessed = isMgrApprovalProcessed;
    }

    
    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    
    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    
    /**
     * Sets the value sent under "mtn", not under a key named mobileNumber.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    
    public void setNewCostCenterName(String newCostCenterName) {
        this.newCostCenterName = newCostCenterName;
    }

    
    /**
     * prePopulatedValue and requesterName are the two fields this class has that
     * ManagerApprovalRequest2 lacks.
     */
    public void setPrePopulatedValue(String prePopulatedValue) {
        this.prePopulatedValue = prePopulatedValue;
    }

    
    public void setRequesterEmail(String requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    
    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    
    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    
    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }
}

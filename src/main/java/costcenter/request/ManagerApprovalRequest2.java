/*
 * Request body that carries subscriber, cost center, manager and approver data in seventeen string
 * fields, each set through its own setter and written by Gson under its @SerializedName key. Its
 * fields match ApprovalCostCenterRequest's except that it has no requesterName and no
 * prePopulatedValue. The class has no getters, so the filled object is read out through
 * serialization.
 */
package costcenter.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ManagerApprovalRequest2 extends TimestampedModel {
    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;
    /**
     * mobileNumber maps to the JSON key "mtn".
     */
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("dataType")
    private String dataType;
    @Expose
    @SerializedName("loggedInUserId")
    private String loggedInUserId;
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
    @SerializedName("newCostCenterName")
    private String newCostCenterName;
    @Expose
    @SerializedName("managerEmail")
    private String managerEmail;
    /**
     * The approval flags are Strings; nothing here parses or checks them, and the caller's text is
     * sent unchanged.
     */
    @Expose
    @SerializedName("isMgrApprovalProcessed")
    private String isMgrApprovalProcessed;
    @Expose
    @SerializedName("approvalRequired")
    private String approvalRequired;
    /**
     * Level 2 is declared before level 1; declaration order does not change the JSON key each
     * field uses.
     */
    @Expose
    @SerializedName("approverEmailLevel2")
    private String approverEmailLevel2;
    @Expose
    @SerializedName("approverEmailLevel1")
    private String approverEmailLevel1;
    @Expose
    @SerializedName("approverEmailLevel3")
    private String approverEmailLevel3;
    /**
     * approvalLevel is not checked against which approverEmailLevel fields are filled.
     */
    @Expose
    @SerializedName("approvalLevel")
    private String approvalLevel;


    
    /**
     * Setters assign without validation, so null or empty input is stored as is, and a repeated
     * call replaces the earlier value. Fields never set stay null, and Gson's default settings
     * leave them out of the output.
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

    
    /**
     * dataType is a free-form String; this class defines no allowed values for it.
     */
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
     * Sets the value sent under "mtn".
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    
    public void setNewCostCenterName(String newCostCenterName) {
        this.newCostCenterName = newCostCenterName;
    }

    
    public void setRequesterEmail(String requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    
    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    
    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }
}

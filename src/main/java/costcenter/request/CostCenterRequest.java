/*
 * Request body with ten string fields, each filled through its own setter and written by Gson
 * under its @SerializedName key. It has no getters and, unlike ApprovalCostCenterRequest, no
 * manager or approver fields.
 */
package costcenter.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class CostCenterRequest extends TimestampedModel {

    /**
     * Written under the key "mtn", not "mobileNumber".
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

    
    /**
     * Each setter stores its argument unchecked, so null or empty strings pass through, and the
     * setters may be called in any order. Fields never set stay null and, with Gson's default
     * settings, are left out of the JSON.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    
    public void setCurrentCostCenterName(String currentCostCenterName) {
        this.currentCostCenterName = currentCostCenterName;
    }
    
    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    
    /**
     * Nothing compares this value with currentCostCenterName, so an unchanged name is sent as
     * given.
     */
    public void setNewCostCenterName(String newCostCenterName) {
        this.newCostCenterName = newCostCenterName;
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

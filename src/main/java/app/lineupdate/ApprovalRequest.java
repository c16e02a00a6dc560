/*
 * Outgoing request body carrying a line's identity keys, location, subscriber name and approval
 * details, filled field by field through setters before Gson serializes it. Unlike AddressRequest
 * and AreaCodeChangeRequest, it has setters for loggedInUserId and requesterEmail. It also adds
 * manager and approver addresses and a pre-populated value. All fields are Strings and start null;
 * under Gson's default settings a field left null is omitted from the JSON, so an unset field
 * sends no key at all rather than an empty value.
 */
package app.lineupdate;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalRequest extends TimestampedModel {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("nonGeoIndicator")
    private String nonGeoIndicator;

    @Expose
    @SerializedName("mtnStatus")
    private String mtnStatus;

    /**
     * The reason code travels as its own key next to mtnStatus; the two are set independently and
     * nothing here checks that they agree.
     */
    @Expose
    @SerializedName("mtnStatusReasonCode")
    private String mtnStatusReasonCode;

    @Expose
    @SerializedName("fraudIndicator")
    private String fraudIndicator;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("loggedInUserId")
    private String loggedInUserId;

    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;

    /**
     * The target area code is held as text, so its characters are passed on exactly as given.
     */
    @Expose
    @SerializedName("newAreaCode")
    private String newAreaCode;

    @Expose
    @SerializedName("subscriberFirstName")
    private String subscriberFirstName;

    @Expose
    @SerializedName("subscriberLastName")
    private String subscriberLastName;

    /**
     * Held as a String; whatever text the caller sets is passed through unchanged, with no boolean
     * parsing.
     */
    @Expose
    @SerializedName("isMgrApprovalProcessed")
    private String isMgrApprovalProcessed;

    @Expose
    @SerializedName("requesterName")
    private String requesterName;

    @Expose
    @SerializedName("managerEmail")
    private String managerEmail;

    @Expose
    @SerializedName("approvalRequired")
    private String approvalRequired;

    /**
     * Opaque text passed through as given; this class neither reads nor validates it.
     */
    @Expose
    @SerializedName("prePopulatedValue")
    private String prePopulatedValue;

    /**
     * approvalLevel is independent of the three approverEmailLevel fields below; setting a level
     * neither clears nor requires a matching email, so keeping them consistent is up to the
     * caller.
     */
    @Expose
    @SerializedName("approvalLevel")
    private String approvalLevel;

    /**
     * Each approver address has its own JSON key, approverEmailLevel1 to approverEmailLevel3;
     * levels left unset are simply absent under Gson's default null handling.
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
    @SerializedName("init")
    private String init;

    /**
     * Like every setter here, this overwrites the previous value with no validation or trimming,
     * so the last call wins.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setFraudIndicator(String fraudIndicator) {
        this.fraudIndicator = fraudIndicator;
    }

    public void setInit(String init) {
        this.init = init;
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

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public void setMtnStatusReasonCode(String mtnStatusReasonCode) {
        this.mtnStatusReasonCode = mtnStatusReasonCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public void setNonGeoIndicator(String nonGeoIndicator) {
        this.nonGeoIndicator = nonGeoIndicator;
    }

    public void setPrePopulatedValue(String prePopulatedValue) {
        this.prePopulatedValue = prePopulatedValue;
    }

    public void setRequesterEmail(String requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

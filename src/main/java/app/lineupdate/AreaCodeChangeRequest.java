/*
 * Outgoing request body for an area code change on one line: identity keys, location, subscriber
 * name and the requested code, set through setters and serialized by Gson. It also carries
 * toggleButtonStatus and linePackageId, which ApprovalRequest lacks, and it has no approval
 * fields. Each key matches its field name exactly, and fields that are never set stay null.
 */
package app.lineupdate;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaCodeChangeRequest extends TimestampedModel {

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

    /**
     * Kept separate from loggedInUserId; each key is sent only if its own value was set.
     */
    @Expose
    @SerializedName("userId")
    private String userId;


    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;

    @Expose
    @SerializedName("subscriberFirstName")
    private String subscriberFirstName;

    @Expose
    @SerializedName("subscriberLastName")
    private String subscriberLastName;

    /**
     * Sent under the key changeAreaCode, whereas the other line-update requests here use
     * newAreaCode, so copying between these classes needs the key mapped by hand.
     */
    @Expose
    @SerializedName("changeAreaCode")
    private String changeAreaCode;

    @Expose
    @SerializedName("init")
    private String init;

    /**
     * The toggle state is carried as a String and passed through unchanged; nothing here maps it
     * to a boolean.
     */
    @Expose
    @SerializedName("toggleButtonStatus")
    private String toggleButtonStatus;

    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;

    /**
     * Setters do plain assignment with no checks; passing null clears a value, which under Gson's
     * default null handling removes its key from the output.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setChangeAreaCode(String changeAreaCode) {
        this.changeAreaCode = changeAreaCode;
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

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public void setNonGeoIndicator(String nonGeoIndicator) {
        this.nonGeoIndicator = nonGeoIndicator;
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

    public void setToggleButtonStatus(String toggleButtonStatus) {
        this.toggleButtonStatus = toggleButtonStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

/*
 * Outgoing request body for an address step on one line, built by calling setters and then written
 * to JSON by Gson. Every value is a String, including flag-like ones such as nonGeoIndicator,
 * getCities and init, so callers supply them as text and they go out as JSON strings. Each
 * @SerializedName matches its field name, so renaming only the Java field does not change the key
 * on the wire.
 */
package app.lineupdate;

import app.base.TimestampedModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest extends TimestampedModel {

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

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("requesterEmail")
    private String requesterEmail;

    @Expose
    @SerializedName("stateSelected")
    private String stateSelected;

    /**
     * Kept as a String rather than a boolean, so whatever text is set goes out quoted and
     * unparsed.
     */
    @Expose
    @SerializedName("getCities")
    private String getCities;

    @Expose
    @SerializedName("init")
    private String init;

    @Expose
    @SerializedName("linePackageId")
    private String linePackageId;

    /**
     * Setters store the reference without checks; null is accepted and, under Gson's default null
     * handling, leaves the key out of the JSON.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public void setGetCities(String getCities) {
        this.getCities = getCities;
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

    public void setStateSelected(String stateSelected) {
        this.stateSelected = stateSelected;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

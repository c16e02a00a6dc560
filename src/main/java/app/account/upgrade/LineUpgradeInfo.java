/*
 * Gson-mapped record of one line's upgrade eligibility: an indicator, a status text, an
 * eligibility date, the mobile number, the device image, name and id, and the line and account
 * names. It extends UserAccountRequest and has only setters, so callers fill it and Gson reads the
 * fields directly when it serializes.
 */
package app.account.upgrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class LineUpgradeInfo extends UserAccountRequest {

    /**
     * The abbreviated JSON key lives only in this annotation; renaming the Java field leaves the
     * wire name unchanged. Changing the annotation value breaks the mapping.
     */
    @SerializedName("upgEligIndicator")
    @Expose
    private String upgradeEligibilityIndicator;
    @SerializedName("statusDesc")
    @Expose
    private String statusDescription;
    /**
     * Kept as the raw JSON string. Nothing here parses or checks its format.
     */
    @SerializedName("upgEligDate")
    @Expose
    private String upgradeEligibilityDate;
    /**
     * The JSON key "mtn" maps to this field.
     */
    @SerializedName("mtn")
    @Expose
    private String mobileNumber;
    @SerializedName("deviceUrlMicroImage")
    @Expose
    private String deviceMicroImageUrl;
    @SerializedName("lineName")
    @Expose
    private String lineName;
    @SerializedName("deviceName")
    @Expose
    private String deviceName;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("accountName")
    @Expose
    private String accountName;

    /**
     * The setters only assign the value, with no validation, so null or empty strings are stored
     * as given.
     */
    public void setDeviceMicroImageUrl(String deviceMicroImageUrl) {
        this.deviceMicroImageUrl = deviceMicroImageUrl;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setUpgradeEligibilityDate(String upgradeEligibilityDate) {
        this.upgradeEligibilityDate = upgradeEligibilityDate;
    }

    public void setUpgradeEligibilityIndicator(String upgradeEligibilityIndicator) {
        this.upgradeEligibilityIndicator = upgradeEligibilityIndicator;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}

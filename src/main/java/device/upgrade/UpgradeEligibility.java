/*
 * Request model for device upgrade eligibility, built on UserAccountRequest. Callers set the
 * line's mtn, an image URL, a status, and the eligibility date and indicator, and Gson writes them
 * under short JSON keys. The fields have setters only.
 */
package device.upgrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import request.UserAccountRequest;

public class UpgradeEligibility extends UserAccountRequest {
    /**
     * Starts as an empty string rather than null. Gson omits null fields by default, so this key
     * is still written when no URL is set.
     */
    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String microImageUrl = "";
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;

    @Expose
    @SerializedName("statusDesc")
    private String statusDescription;

    @Expose
    @SerializedName("upgEligDate")
    private String upgradeDate;

    @Expose
    @SerializedName("upgEligIndicator")
    private String upgradeIndicator;

    public void setMicroImageUrl(String microImageUrl) {
        this.microImageUrl = microImageUrl;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public void setUpgradeDate(String upgradeDate) {
        this.upgradeDate = upgradeDate;
    }

    public void setUpgradeIndicator(String upgradeIndicator) {
        this.upgradeIndicator = upgradeIndicator;
    }
}

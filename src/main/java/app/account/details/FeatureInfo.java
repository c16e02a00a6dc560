/*
 * Gson response model that groups a line's features into four lists (messaging, included,
 * chargeable and additional), next to the mtn, account number, upgrade eligibility date and a
 * current URL string. Each list holds a Parcelable element type, but FeatureInfo itself is not
 * Parcelable.
 */
package app.account.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureInfo extends BasePageResponse {

    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * Read from the JSON key "upgEligDate"; the date is kept as an unparsed string.
     */
    @SerializedName("upgEligDate")
    @Expose
    private String upgradeEligibilityDate;

    @SerializedName("currentUrl")
    @Expose
    private String currentUrl;

    /**
     * Every feature list starts as null, and Gson replaces it only when the key is present, so
     * each list getter can return null.
     */
    @SerializedName("messagingFeature")
    @Expose
    private List<MessagingFeature> messagingFeature = null;

    @SerializedName("includedFeature")
    @Expose
    private List<IncludedFeature> includedFeature = null;

    @SerializedName("chargeableFeature")
    @Expose
    private List<ChargeableFeature> chargeableFeature = null;

    @SerializedName("additionalFeature")
    @Expose
    private List<AdditionalFeature> additionalFeature = null;

    public List<MessagingFeature> getMessagingFeature() {
        return messagingFeature;
    }

    public String getMtn() {
        return mtn;
    }

    public String getUpgradeEligibilityDate() {
        return upgradeEligibilityDate;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<AdditionalFeature> getAdditionalFeature() {
        return additionalFeature;
    }

    public List<ChargeableFeature> getChargeableFeature() {
        return chargeableFeature;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public List<IncludedFeature> getIncludedFeature() {
        return includedFeature;
    }
}

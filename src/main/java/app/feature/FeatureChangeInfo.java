/*
 * Gson response model for a feature change that adds to the fields of BasePageResponse the change
 * details, account number, mtn, feature strings and a list of promotions. Every field is private
 * with a getter and no setter, so its values come only from deserialization.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureChangeInfo extends BasePageResponse {

    @SerializedName("changedInfo") @Expose private FeatureChanges changedInfo;
    /**
     * Removed, unchanged and added features each arrive as one String, not as a list.
     */
    @SerializedName("removedFeatures") @Expose private String removedFeatures;
    @SerializedName("unChangedFeatures") @Expose private String unChangedFeatures;
    @SerializedName("accountNo") @Expose private String accountNo;
    @SerializedName("mtn") @Expose private String mtn;
    @SerializedName("addedFeatures") @Expose private String addedFeatures;
    /**
     * This JSON key is capitalized, unlike the others; Gson matches names case-sensitively, so a
     * lowercase key would leave this list null.
     */
    @SerializedName("Promotions") @Expose private List<PromotionInfo> promotions;

    public String getRemovedFeatures() {
        return removedFeatures;
    }

    public String getUnChangedFeatures() {
        return unChangedFeatures;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddedFeatures() {
        return addedFeatures;
    }

    public FeatureChanges getChangedInfo() {
        return changedInfo;
    }

    public String getMtn() {
        return mtn;
    }

    public List<PromotionInfo> getPromotions() {
        return promotions;
    }

}

/*
 * One changed feature inside FeatureChangeInfo. Callers fill its string fields through setters,
 * and Gson writes them out under the annotated keys.
 */
package app.data.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureItem {
    @Expose
    @SerializedName("userAction")
    private String userAction;

    /**
     * All values, price included, are plain strings; nothing here parses or validates them.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("featureName")
    private String featureName;

    @Expose
    @SerializedName("billingCode")
    private String billingCode;

    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getPrice() {
        return price;
    }

    public String getUserAction() {
        return userAction;
    }

    /**
     * billingCode has a setter but no getter, so its value leaves the object only through
     * serialization.
     */
    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public void setFeatureGroupId(String featureGroupId) {
        this.featureGroupId = featureGroupId;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }
}

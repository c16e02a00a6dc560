/*
 * Plain Gson target for one feature entry in FeatureChanges, using the same JSON keys as Feature
 * but without Parcelable support or uiProperties, and exposing only category, name, price and
 * discounted price through getters.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureDetail {

    @SerializedName("featureId")
    @Expose
    private String featureId;

    @SerializedName("productOrFeature")
    @Expose
    private String productOrFeature;

    @SerializedName("featureType")
    @Expose
    private String featureType;

    @SerializedName("featureActionInd")
    @Expose
    private String featureActionInd;

    @SerializedName("featurePrice")
    @Expose
    private String featurePrice;

    @SerializedName("featureDiscountPrice")
    @Expose
    private String featureDiscountPrice;

    /**
     * Held as String, unlike Feature's boolean: a JSON true is kept as the text "true", and any
     * parsing falls to the caller.
     */
    @SerializedName("textFeature")
    @Expose
    private String textFeature;

    @SerializedName("dataFeature")
    @Expose
    private String dataFeature;

    @SerializedName("featureName")
    @Expose
    private String featureName;

    @SerializedName("featureDesc")
    @Expose
    private String featureDescription;

    @SerializedName("featureBillingDesc")
    @Expose
    private String featureBillingDescription;

    @SerializedName("embeddedFeatureInfoList")
    @Expose
    private String embeddedFeatureInfoList;

    @SerializedName("currentFeature")
    @Expose
    private String currentFeature;

    @SerializedName("featureGroupId")
    @Expose
    private String featureGroupId;

    @SerializedName("featureCategoryName")
    @Expose
    private String featureCategoryName;



    public String getFeatureCategoryName() {
        return featureCategoryName;
    }

    /**
     * Prices stay text exactly as received, so formatting or arithmetic needs parsing by the
     * caller.
     */
    public String getFeatureDiscountPrice() {
        return featureDiscountPrice;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFeaturePrice() {
        return featurePrice;
    }
}

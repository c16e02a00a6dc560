/*
 * Describes one selectable feature with prices, names, descriptions and a nested uiProperties
 * object, filled by Gson and passed between Android components as a Parcelable. Prices and
 * identifiers stay as text; textFeature and dataFeature are the only booleans. setCurrentFeature
 * and setFeatureActionInd change state after parsing, and writeToParcel and the Parcel constructor
 * move all 17 fields in one shared order, so FeatureGroup can parcel whole lists of features
 * through CREATOR.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature implements Parcelable {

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
     * textFeature and dataFeature are booleans here but Strings in FeatureDetail under the same
     * keys, so one payload is read differently by the two classes.
     */
    @SerializedName("textFeature")
    @Expose
    private boolean textFeature;

    @SerializedName("dataFeature")
    @Expose
    private boolean dataFeature;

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

    @SerializedName("oldOrNew")
    @Expose
    private String oldOrNew;

    /**
     * writeToParcel passes this to writeParcelable, which takes a Parcelable, so SelectionOption
     * has to implement it for this class to compile.
     */
    @SerializedName("uiProperties")
    @Expose
    private SelectionOption uiProperties;

    public Feature() {
    }

    public String getCurrentFeature() {
        return currentFeature;
    }

    public String getFeatureBillingDescription() {
        return featureBillingDescription;
    }

    public String getFeatureDescription() {
        return featureDescription;
    }

    public String getFeatureDiscountPrice() {
        return featureDiscountPrice;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getFeaturePrice() {
        return featurePrice;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    /**
     * Both setters change parceled state: a change made before writeToParcel travels with the
     * instance, one made after does not.
     */
    public void setCurrentFeature(String currentFeature) {
        this.currentFeature = currentFeature;
    }

    public void setFeatureActionInd(String featureActionInd) {
        this.featureActionInd = featureActionInd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(featureId);
        parcel.writeString(productOrFeature);
        parcel.writeString(featureType);
        parcel.writeString(featureActionInd);
        parcel.writeString(featurePrice);
        parcel.writeString(featureDiscountPrice);
        // Booleans are written as the text "true" or "false" and read back with
        // Boolean.parseBoolean, so they round-trip; a null or any other string would read as
        // false.
        parcel.writeString(String.valueOf(textFeature));
        parcel.writeString(String.valueOf(dataFeature));
        parcel.writeString(featureName);
        parcel.writeString(featureDescription);
        parcel.writeString(featureBillingDescription);
        parcel.writeString(embeddedFeatureInfoList);
        parcel.writeString(currentFeature);
        parcel.writeString(featureGroupId);
        parcel.writeString(featureCategoryName);
        parcel.writeString(oldOrNew);
        // writeParcelable records the concrete class name, so readParcelable needs a class loader
        // able to load it; a null uiProperties is written as null and read back as null.
        parcel.writeParcelable(uiProperties, i);
    }

    /**
     * Must mirror writeToParcel's 17 values in order; the two booleans are read here as strings,
     * not bytes.
     */
    protected Feature(Parcel parcel) {
        featureId = parcel.readString();
        productOrFeature = parcel.readString();
        featureType = parcel.readString();
        featureActionInd = parcel.readString();
        featurePrice = parcel.readString();
        featureDiscountPrice = parcel.readString();
        textFeature = Boolean.parseBoolean(parcel.readString());
        dataFeature = Boolean.parseBoolean(parcel.readString());
        featureName = parcel.readString();
        featureDescription = parcel.readString();
        featureBillingDescription = parcel.readString();
        embeddedFeatureInfoList = parcel.readString();
        currentFeature = parcel.readString();
        featureGroupId = parcel.readString();
        featureCategoryName = parcel.readString();
        oldOrNew = parcel.readString();
        uiProperties = parcel.readParcelable(SelectionOption.class.getClassLoader());
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}

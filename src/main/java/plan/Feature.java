/*
 * Describes one selectable plan feature as Gson reads it from JSON, with display settings held in
 * a SelectionOption, and moves it between components as a Parcelable. Every field goes into the
 * Parcel in declaration order: seventeen strings, with the SelectionOption written as a Parcelable
 * between oldOrNew and discountAvailable. Values stay as the server's strings. Two setters let
 * callers change currentFeature and featureActionInd after deserialization, and writeToParcel
 * carries those changes along.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature implements Parcelable {

    @Expose
    @SerializedName("featureId")
    private String featureId;

    @Expose
    @SerializedName("productOrFeature")
    private String productOrFeature;

    @Expose
    @SerializedName("featureType")
    private String featureType;

    @Expose
    @SerializedName("featureActionInd")
    private String featureActionInd;

    @Expose
    @SerializedName("featurePrice")
    private String featurePrice;

    @Expose
    @SerializedName("featureDiscountPrice")
    private String featureDiscountPrice;

    @Expose
    @SerializedName("textFeature")
    private String textFeature;

    @Expose
    @SerializedName("dataFeature")
    private String dataFeature;

    @Expose
    @SerializedName("featureName")
    private String featureName;

    @Expose
    @SerializedName("featureDesc")
    private String featureDesc;

    @Expose
    @SerializedName("featureBillingDesc")
    private String featureBillingDesc;

    /**
     * Declared as a String, so Gson reads it as text under this key and the Parcel carries it with
     * writeString, like the other text fields.
     */
    @Expose
    @SerializedName("embeddedFeatureInfoList")
    private String embeddedFeatureInfoList;

    @Expose
    @SerializedName("currentFeature")
    private String currentFeature;

    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;

    @Expose
    @SerializedName("featureCategoryName")
    private String featureCategoryName;

    @Expose
    @SerializedName("oldOrNew")
    private String oldOrNew;

    /**
     * Nested display settings that Gson builds from the JSON object under this key. Because
     * writeParcelable is used on it, SelectionOption must be a Parcelable.
     */
    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;

    @Expose
    @SerializedName("discountAvailable")
    private String discountAvailable;

    public Feature() {
    }

    public String getCurrentFeature() {
        return currentFeature;
    }

    public String getFeatureBillingDesc() {
        return featureBillingDesc;
    }

    public String getFeatureDiscountPrice() {
        return featureDiscountPrice;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureName() {
        return featureName;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    /**
     * A value set here after deserialization is written by writeToParcel, so a copy rebuilt from
     * the Parcel sees the new value.
     */
    public void setCurrentFeature(String currentFeature) {
        this.currentFeature = currentFeature;
    }

    /**
     * The new value is written fourth by writeToParcel and read back into the same field by the
     * Parcel constructor.
     */
    public void setFeatureActionInd(String featureActionInd) {
        this.featureActionInd = featureActionInd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureId);
        dest.writeString(this.productOrFeature);
        dest.writeString(this.featureType);
        dest.writeString(this.featureActionInd);
        dest.writeString(this.featurePrice);
        dest.writeString(this.featureDiscountPrice);
        dest.writeString(this.textFeature);
        dest.writeString(this.dataFeature);
        dest.writeString(this.featureName);
        dest.writeString(this.featureDesc);
        dest.writeString(this.featureBillingDesc);
        dest.writeString(this.embeddedFeatureInfoList);
        dest.writeString(this.currentFeature);
        dest.writeString(this.featureGroupId);
        dest.writeString(this.featureCategoryName);
        dest.writeString(this.oldOrNew);
        // writeParcelable records the concrete class name before the contents and writes a marker
        // for null, which readParcelable turns back into null.
        dest.writeParcelable(this.uiProperties, flags);
        dest.writeString(this.discountAvailable);
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. Adding a field on one
     * side only would shift every later string; for example, featureName's text would land in
     * featureDesc.
     */
    protected Feature(Parcel in) {
        this.featureId = in.readString();
        this.productOrFeature = in.readString();
        this.featureType = in.readString();
        this.featureActionInd = in.readString();
        this.featurePrice = in.readString();
        this.featureDiscountPrice = in.readString();
        this.textFeature = in.readString();
        this.dataFeature = in.readString();
        this.featureName = in.readString();
        this.featureDesc = in.readString();
        this.featureBillingDesc = in.readString();
        this.embeddedFeatureInfoList = in.readString();
        this.currentFeature = in.readString();
        this.featureGroupId = in.readString();
        this.featureCategoryName = in.readString();
        this.oldOrNew = in.readString();
        // The SelectionOption class loader is passed so that the class name recorded by
        // writeParcelable can be resolved when the Parcel is read.
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
        this.discountAvailable = in.readString();
    }

    /**
     * Android reads this public static field to rebuild Feature objects, and FeatureGroup passes
     * it to createTypedArrayList when it reads its featureSet list.
     */
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel source) {
            return new Feature(source);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}

/*
 * Describes a named group of Feature items with display text, images and a nested uiProperties
 * object, filled by Gson and passed between Android components as a Parcelable. The group's
 * features are parceled as a typed list through Feature.CREATOR, so each Feature is written and
 * rebuilt by its own writeToParcel and Parcel constructor. featureCount and featureSetVisible have
 * setters, so both can change after parsing, and those changes are carried in the parcel.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureGroup implements Parcelable {

    @SerializedName("featureGroupId")
    @Expose
    private String featureGroupId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    @SerializedName("displayOrder")
    @Expose
    private String displayOrder;

    @SerializedName("mutuallyExclusive")
    @Expose
    private String mutuallyExclusive;

    @SerializedName("uniqueId")
    @Expose
    private String uniqueId;

    @SerializedName("featureSet")
    @Expose
    private List<Feature> featureSet;

    /**
     * A String although it names a count, so it is neither computed from featureSet nor kept in
     * step with it; setFeatureCount replaces it outright.
     */
    @SerializedName("featureCount")
    @Expose
    private String featureCount;

    @SerializedName("featureGroupDesc")
    @Expose
    private String featureGroupDescription;

    @SerializedName("uiProperties")
    @Expose
    private SelectionOption uiProperties;

    @SerializedName("smallImgPath")
    @Expose
    private String smallImagePath;

    @SerializedName("largeImgPath")
    @Expose
    private String largeImagePath;

    @SerializedName("required")
    @Expose
    private String required;

    /**
     * The JSON key is "isFeatureSetVisible"; the field drops the prefix and the getter adds "is"
     * back, so the key binds only through this annotation, and a missing key leaves false.
     */
    @SerializedName("isFeatureSetVisible")
    @Expose
    private boolean featureSetVisible;

    public FeatureGroup() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFeatureCount() {
        return featureCount;
    }

    public String getFeatureGroupDescription() {
        return featureGroupDescription;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public List<Feature> getFeatureSet() {
        return featureSet;
    }

    public boolean isFeatureSetVisible() {
        return featureSetVisible;
    }

    public String getLargeImagePath() {
        return largeImagePath;
    }

    public String getSmallImagePath() {
        return smallImagePath;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    public void setFeatureCount(String featureCount) {
        this.featureCount = featureCount;
    }

    public void setFeatureSetVisible(boolean featureSetVisible) {
        this.featureSetVisible = featureSetVisible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(featureGroupId);
        parcel.writeString(name);
        parcel.writeString(displayName);
        parcel.writeString(subTitle);
        parcel.writeString(displayOrder);
        parcel.writeString(mutuallyExclusive);
        parcel.writeString(uniqueId);
        // writeTypedList writes the size and then each Feature without class names, which is why
        // reading needs Feature.CREATOR; a null featureSet is written as a marker and read back as
        // null rather than as an empty list.
        parcel.writeTypedList(featureSet);
        parcel.writeString(featureCount);
        parcel.writeString(featureGroupDescription);
        parcel.writeParcelable(uiProperties, i);
        parcel.writeString(smallImagePath);
        parcel.writeString(largeImagePath);
        parcel.writeString(required);
        // Visibility goes last as one byte; the constructor reads the same slot with readByte() !=
        // 0.
        parcel.writeByte((byte) (featureSetVisible ? 1 : 0));
    }

    /**
     * Reads the 15 values in writeToParcel's order; a new field must be added to both at the same
     * position.
     */
    protected FeatureGroup(Parcel parcel) {
        featureGroupId = parcel.readString();
        name = parcel.readString();
        displayName = parcel.readString();
        subTitle = parcel.readString();
        displayOrder = parcel.readString();
        mutuallyExclusive = parcel.readString();
        uniqueId = parcel.readString();
        featureSet = parcel.createTypedArrayList(Feature.CREATOR);
        featureCount = parcel.readString();
        featureGroupDescription = parcel.readString();
        uiProperties = parcel.readParcelable(SelectionOption.class.getClassLoader());
        smallImagePath = parcel.readString();
        largeImagePath = parcel.readString();
        required = parcel.readString();
        featureSetVisible = parcel.readByte() != 0;
    }

    /**
     * Android rebuilds groups through this field; newArray only allocates an array of nulls.
     */
    public static final Creator<FeatureGroup> CREATOR = new Creator<FeatureGroup>() {
        @Override
        public FeatureGroup createFromParcel(Parcel in) {
            return new FeatureGroup(in);
        }

        @Override
        public FeatureGroup[] newArray(int size) {
            return new FeatureGroup[size];
        }
    };
}

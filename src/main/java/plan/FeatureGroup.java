/*
 * Models a named group of Feature entries as Gson reads it from JSON, with its own SelectionOption
 * and a visibility flag, and carries it between components as a Parcelable. Every field has a
 * setter, so callers can build or edit a group in code before parcelling it. The Parcel order
 * differs from the declaration order: featureSet sits between uniqueId and featureCount, and the
 * boolean comes last as a single byte.
 */
package plan;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureGroup implements Parcelable {

    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Like mutuallyExclusive and featureCount, this is kept as a string and never converted to a
     * number here. Compared as strings, "10" sorts before "9".
     */
    @Expose
    @SerializedName("displayOrder")
    private String displayOrder;

    @Expose
    @SerializedName("mutuallyExclusive")
    private String mutuallyExclusive;

    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;

    @Expose
    @SerializedName("featureCount")
    private String featureCount;

    /**
     * Each Feature in the list is parcelled in full through Feature.writeToParcel, so the Parcel
     * carries every feature's seventeen strings and its SelectionOption.
     */
    @Expose
    @SerializedName("featureSet")
    private List<Feature> featureSet;

    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;

    /**
     * The Java name differs from the JSON key isFeatureSetVisible. When that key is missing the
     * field stays false, the Java default.
     */
    @Expose
    @SerializedName("isFeatureSetVisible")
    private boolean featureSetVisible;

    public FeatureGroup() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayOrder() {
        return displayOrder;
    }

    public String getFeatureCount() {
        return featureCount;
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

    public String getMutuallyExclusive() {
        return mutuallyExclusive;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayOrder(String displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setFeatureCount(String featureCount) {
        this.featureCount = featureCount;
    }

    public void setFeatureGroupId(String featureGroupId) {
        this.featureGroupId = featureGroupId;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getFeatureSet and in what writeToParcel writes.
     */
    public void setFeatureSet(List<Feature> featureSet) {
        this.featureSet = featureSet;
    }

    public void setFeatureSetVisible(boolean featureSetVisible) {
        this.featureSetVisible = featureSetVisible;
    }

    public void setMutuallyExclusive(String mutuallyExclusive) {
        this.mutuallyExclusive = mutuallyExclusive;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUiProperties(SelectionOption uiProperties) {
        this.uiProperties = uiProperties;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureGroupId);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
        dest.writeString(this.subTitle);
        dest.writeString(this.displayOrder);
        dest.writeString(this.mutuallyExclusive);
        dest.writeString(this.uniqueId);
        // writeTypedList writes the size and then each element without a class name, so the reader
        // must supply Feature.CREATOR, as the Parcel constructor does.
        dest.writeTypedList(this.featureSet);
        dest.writeString(this.featureCount);
        dest.writeParcelable(this.uiProperties, flags);
        // true is stored as byte 1 and false as byte 0; the constructor treats any non-zero byte
        // as true.
        dest.writeByte(featureSetVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in writeToParcel's order. For example, the featureSet list must be read after uniqueId
     * and before featureCount, or its length would be taken from string data.
     */
    protected FeatureGroup(Parcel in) {
        this.featureGroupId = in.readString();
        this.name = in.readString();
        this.displayName = in.readString();
        this.subTitle = in.readString();
        this.displayOrder = in.readString();
        this.mutuallyExclusive = in.readString();
        this.uniqueId = in.readString();
        this.featureSet = in.createTypedArrayList(Feature.CREATOR);
        this.featureCount = in.readString();
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
        this.featureSetVisible = in.readByte() != 0;
    }

    /**
     * Android reads this required public static field to rebuild FeatureGroup objects from a
     * Parcel.
     */
    public static final Parcelable.Creator<FeatureGroup> CREATOR = new Parcelable.Creator<FeatureGroup>() {
        @Override
        public FeatureGroup createFromParcel(Parcel source) {
            return new FeatureGroup(source);
        }

        @Override
        public FeatureGroup[] newArray(int size) {
            return new FeatureGroup[size];
        }
    };
}

/*
 * Describes a group of selectable features, holding its FeatureDetail entries, filled from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must stay in step field by field. The nested features are written through
 * FeatureDetail's own Parcel code, so any change to that class's order also affects reading a
 * group. Only the feature count and the visibility flag have setters for changes after parsing.
 */
package app.feature.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;
import java.util.List;

public class FeatureGroup implements Parcelable {
    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;
    @Expose
    @SerializedName("mutuallyExclusive")
    private String mutuallyExclusive;
    @Expose
    @SerializedName("featureSet")
    private List<FeatureDetail> featureSet;
    @Expose
    @SerializedName("featureCount")
    private String featureCount;
    @Expose
    @SerializedName("required")
    private String required;
    @Expose
    @SerializedName("LinkedUI")
    private HashMap<String, GuidedPromoDetails> linkedUi;
    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * The JSON key is isFeatureSetVisible; the field is a primitive boolean, so a payload without
     * the key gives false.
     */
    @Expose
    @SerializedName("isFeatureSetVisible")
    private boolean featureSetVisible;

    public FeatureGroup() {
    }

    public String getFeatureCount() {
        return featureCount;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public List<FeatureDetail> getFeatureSet() {
        return featureSet;
    }

    public HashMap<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

    public SelectionOption getUiProperties() {
        return uiProperties;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFeatureSetVisible() {
        return featureSetVisible;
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureGroupId);
        dest.writeString(this.mutuallyExclusive);
        // Writes the list's size, then each FeatureDetail through its writeToParcel; a null list
        // is written as a marker that the reader turns back into null.
        dest.writeTypedList(this.featureSet);
        dest.writeString(this.featureCount);
        dest.writeString(this.required);
        dest.writeParcelable(this.uiProperties, flags);
        dest.writeString(this.title);
        // Written after uiProperties and title although declared before them; the reader follows
        // this write order, not the field order.
        dest.writeSerializable(linkedUi);
        // The flag is stored as one byte, 1 for true and 0 for false, and is read back as true for
        // any nonzero byte.
        dest.writeByte(this.featureSetVisible ? (byte) 1 : (byte) 0);
    }

    protected FeatureGroup(Parcel in) {
        this.featureGroupId = in.readString();
        this.mutuallyExclusive = in.readString();
        // FeatureDetail.CREATOR rebuilds each entry, so the elements come back as FeatureDetail
        // objects in the order they were written.
        this.featureSet = in.createTypedArrayList(FeatureDetail.CREATOR);
        this.featureCount = in.readString();
        this.required = in.readString();
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
        this.title = in.readString();
        this.linkedUi = (HashMap<String, GuidedPromoDetails>) in.readSerializable();
        this.featureSetVisible = in.readByte() != 0;
    }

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

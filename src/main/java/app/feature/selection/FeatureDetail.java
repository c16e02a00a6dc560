/*
 * Describes one selectable feature, filled from JSON by Gson and passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must list the same eleven fields in
 * the same order, because a Parcel is read back by position, not by name. CREATOR is the entry
 * point Android uses to rebuild the object. featureActionInd is the only field with a setter, and
 * mandatoryInd stays out of the Parcel.
 */
package app.feature.selection;

import android.os.Parcel;
import android.os.Parcelable;

import app.feature.SelectionOption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.HashMap;

public class FeatureDetail implements Parcelable {
    @Expose
    @SerializedName("featureType")
    private String featureType;
    @Expose
    @SerializedName("featurePrice")
    private String featurePrice;
    @Expose
    @SerializedName("featureDiscountPrice")
    private String featureDiscountPrice;
    @Expose
    @SerializedName("currentFeature")
    private String currentFeature;
    @Expose
    @SerializedName("featureGroupId")
    private String featureGroupId;
    @Expose
    @SerializedName("uiProperties")
    private SelectionOption uiProperties;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("LinkedUI")
    private HashMap<String, GuidedPromoDetails> linkedUi;
    @Expose
    @SerializedName("featureActionInd")
    private String featureActionInd;
    @Expose
    @SerializedName("disable")
    private String disable;
    @Expose
    @SerializedName("billingCode")
    private String billingCode;

    /**
     * "M" (any case) marks a feature the line must keep. Not parcelled.
     */
    @Expose
    @SerializedName("mandatoryInd")
    private String mandatoryInd;

    /**
     * Public no-argument constructor; it sets nothing, so every field starts null.
     */
    public FeatureDetail() {
    }

    public String getMandatoryInd() {
        return mandatoryInd;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public String getCurrentFeature() {
        return currentFeature;
    }

    public String getDisable() {
        return disable;
    }

    public String getFeatureActionInd() {
        return featureActionInd;
    }

    public String getFeatureDiscountPrice() {
        return featureDiscountPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getFeatureGroupId() {
        return featureGroupId;
    }

    public String getFeaturePrice() {
        return featurePrice;
    }

    public String getFeatureType() {
        return featureType;
    }

    public HashMap<String, GuidedPromoDetails> getLinkedUi() {
        return linkedUi;
    }

    /**
     * The new value is included by writeToParcel, so a change made here survives a Parcel round
     * trip.
     */
    public void setFeatureActionInd(String featureActionInd) {
        this.featureActionInd = featureActionInd;
    }

    @Override
    public int describeContents() {
        // Zero: the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureType);
        dest.writeString(this.featurePrice);
        dest.writeString(this.featureDiscountPrice);
        dest.writeString(this.currentFeature);
        dest.writeString(this.featureGroupId);
        // uiProperties is written as a nested Parcelable, with the same flags passed on to its own
        // write.
        dest.writeParcelable(this.uiProperties, flags);
        dest.writeString(this.title);
        // linkedUi is written with Java serialization, so the map and every value in it must be
        // serializable for this write to succeed.
        dest.writeSerializable(this.linkedUi);
        dest.writeString(this.featureActionInd);
        dest.writeString(this.disable);
        dest.writeString(this.billingCode);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; mandatoryInd is not
     * read, so a copy rebuilt here has it null even when the original had a value.
     */
    protected FeatureDetail(Parcel in) {
        this.featureType = in.readString();
        this.featurePrice = in.readString();
        this.featureDiscountPrice = in.readString();
        this.currentFeature = in.readString();
        this.featureGroupId = in.readString();
        // The SelectionOption class loader lets the Parcel find that class when it rebuilds
        // uiProperties.
        this.uiProperties = in.readParcelable(SelectionOption.class.getClassLoader());
        this.title = in.readString();
        // readSerializable returns Object, so this unchecked cast restores the map type written
        // above.
        this.linkedUi = (HashMap<String, GuidedPromoDetails>) in.readSerializable();
        this.featureActionInd = in.readString();
        this.disable = in.readString();
        this.billingCode = in.readString();
    }

    public static final Parcelable.Creator<FeatureDetail> CREATOR = new Parcelable.Creator<FeatureDetail>() {
        @Override
        public FeatureDetail createFromParcel(Parcel source) {
            return new FeatureDetail(source);
        }

        @Override
        public FeatureDetail[] newArray(int size) {
            return new FeatureDetail[size];
        }
    };
}

/*
 * Pairs a promotion description with its value. Gson fills it from the promotionDesc and
 * promotionValue keys, it travels between components as a Parcelable, and FeatureChangeInfo holds
 * a list of these.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionInfo implements Parcelable {

    @SerializedName("promotionDesc") @Expose private String promotionDesc;

    @SerializedName("promotionValue") @Expose private String promotionValue;

    public String getPromotionDesc() {
        return promotionDesc;
    }

    public String getPromotionValue() {
        return promotionValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the description and then the value; the Parcel constructor must read them back in
        // that same order.
        dest.writeString(this.promotionDesc);
        dest.writeString(this.promotionValue);
    }

    public PromotionInfo() {
    }

    protected PromotionInfo(Parcel in) {
        this.promotionDesc = in.readString();
        this.promotionValue = in.readString();
    }

    /**
     * The platform uses this to rebuild instances and arrays from a Parcel, so it must stay public
     * static final and named CREATOR.
     */
    public static final Parcelable.Creator<PromotionInfo> CREATOR = new Parcelable.Creator<PromotionInfo>() {
        @Override
        public PromotionInfo createFromParcel(Parcel source) {
            return new PromotionInfo(source);
        }

        @Override
        public PromotionInfo[] newArray(int size) {
            return new PromotionInfo[size];
        }
    };
}

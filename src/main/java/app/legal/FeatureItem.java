/*
 * One product feature entry, read from JSON by Gson and passed between Android components as a
 * Parcelable. ProductSku nests a list of these and parcels them through CREATOR.
 */
package app.legal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureItem implements Parcelable {
    /**
     * Rebuilds instances through the protected Parcel constructor, so the read order there must
     * stay in step with writeToParcel.
     */
    public static final Creator<FeatureItem> CREATOR = new Creator<FeatureItem>() {
        public FeatureItem createFromParcel(Parcel source) {
            return new FeatureItem(source);
        }

        public FeatureItem[] newArray(int size) {
            return new FeatureItem[size];
        }
    };
    @SerializedName("marketingText")
    @Expose
    private String marketingText;
    @Expose
    @SerializedName("productDescFlag")
    private boolean productDescFlag;
    @Expose
    @SerializedName("featureUrlImage")
    private String featureUrlImage;

    public FeatureItem() {}

    public String getFeatureUrlImage() {
        return this.featureUrlImage;
    }

    public String getMarketingText() {
        return this.marketingText;
    }

    public boolean isProductDescFlag() {
        return this.productDescFlag;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the image URL, then the flag as a byte, then the marketing text. The constructor
     * below reads them in that same order, so a new field must go at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.featureUrlImage);
        dest.writeByte((byte) (this.productDescFlag ? 1 : 0));
        dest.writeString(this.marketingText);
    }

    protected FeatureItem(Parcel in) {
        this.featureUrlImage = in.readString();
        this.productDescFlag = in.readByte() != (byte) 0;
        this.marketingText = in.readString();
    }
}

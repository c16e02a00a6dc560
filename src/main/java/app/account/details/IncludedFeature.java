/*
 * Gson model of one included feature offering: id, description, price and limit-type code as
 * unparsed strings. It is Parcelable so it can pass between Android components. Its fields and
 * Parcel layout match ChargeableFeature field for field. Only description and price have getters;
 * id and limit code travel only through the Parcel.
 */
package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncludedFeature implements Parcelable {


    @SerializedName("specialFeatureOfferingId")
    @Expose
    private String specialFeatureOfferingId;
    @SerializedName("specialFeatureOfferingDesc")
    @Expose
    private String specialFeatureOfferingDesc;
    @SerializedName("specialFeatureOfferingProdPrice")
    @Expose
    private String specialFeatureOfferingProdPrice;
    @SerializedName("specialFeatureOfferingLimitTypeCode")
    @Expose
    private String specialFeatureOfferingLimitTypeCode;

    public String getSpecialFeatureOfferingDesc() {
        return specialFeatureOfferingDesc;
    }

    public String getSpecialFeatureOfferingProdPrice() {
        return specialFeatureOfferingProdPrice;
    }

    /**
     * Rebuilds instances for Android by handing the work to the protected Parcel constructor;
     * newArray only allocates the typed array.
     */
    public static final Creator<IncludedFeature> CREATOR = new Creator<IncludedFeature>() {
        @Override
        public IncludedFeature createFromParcel(final Parcel in) {
            return new IncludedFeature(in);
        }

        @Override
        public IncludedFeature[] newArray(final int size) {
            return new IncludedFeature[size];
        }
    };

    public IncludedFeature() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here is the contract that the Parcel constructor reads back; nulls
     * round-trip as null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.specialFeatureOfferingId);
        dest.writeString(this.specialFeatureOfferingDesc);
        dest.writeString(this.specialFeatureOfferingProdPrice);
        dest.writeString(this.specialFeatureOfferingLimitTypeCode);
    }

    /**
     * Reads id, description, price and limit code in the same order they were written.
     */
    protected IncludedFeature(final Parcel in) {
        this.specialFeatureOfferingId = in.readString();
        this.specialFeatureOfferingDesc = in.readString();
        this.specialFeatureOfferingProdPrice = in.readString();
        this.specialFeatureOfferingLimitTypeCode = in.readString();
    }
}

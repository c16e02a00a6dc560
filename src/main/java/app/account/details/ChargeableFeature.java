/*
 * Gson model of one chargeable feature offering: id, description, price and limit-type code, all
 * kept as raw strings. It is Parcelable so it can move between Android components. Only
 * description and price have getters; the id and limit code are carried only through the Parcel
 * round trip.
 */
package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeableFeature implements Parcelable {


    @SerializedName("specialFeatureOfferingId")
    @Expose
    private String specialFeatureOfferingId;
    @SerializedName("specialFeatureOfferingDesc")
    @Expose
    private String specialFeatureOfferingDesc;
    /**
     * Price stays the server's string; nothing here parses it or handles currency.
     */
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
     * Android uses this to rebuild instances and typed arrays; createFromParcel hands the work to
     * the protected Parcel constructor.
     */
    public static final Creator<ChargeableFeature> CREATOR = new Creator<ChargeableFeature>() {
        @Override
        public ChargeableFeature createFromParcel(final Parcel in) {
            return new ChargeableFeature(in);
        }

        @Override
        public ChargeableFeature[] newArray(final int size) {
            return new ChargeableFeature[size];
        }
    };

    public ChargeableFeature() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings in declaration order; a null field is written as a null string and
     * read back as null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.specialFeatureOfferingId);
        dest.writeString(this.specialFeatureOfferingDesc);
        dest.writeString(this.specialFeatureOfferingProdPrice);
        dest.writeString(this.specialFeatureOfferingLimitTypeCode);
    }

    /**
     * Must read in exactly the write order: id, description, price, limit code.
     */
    protected ChargeableFeature(final Parcel in) {
        this.specialFeatureOfferingId = in.readString();
        this.specialFeatureOfferingDesc = in.readString();
        this.specialFeatureOfferingProdPrice = in.readString();
        this.specialFeatureOfferingLimitTypeCode = in.readString();
    }
}

/*
 * One tax line, made of a description and an amount string. Gson fills it from JSON, and Android
 * can pass it between components as a Parcelable.
 */
package app.order.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxDescriptionInfo implements Parcelable {
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("taxAmount")
    @Expose
    private String taxAmount;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-arg one that Gson
     * and plain callers use.
     */
    public TaxDescriptionInfo() {
    }

    public String getDescription() {
        return description;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it hands each one
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<TaxDescriptionInfo> CREATOR = new Parcelable.Creator<TaxDescriptionInfo>() {


        @Override
        public TaxDescriptionInfo createFromParcel(Parcel in) {
            return new TaxDescriptionInfo(in);
        }

        @Override
        public TaxDescriptionInfo[] newArray(int size) {
            return new TaxDescriptionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The write order must match the read order in the Parcel constructor, description first
        // and then taxAmount; changing one side alone swaps the two values.
        parcel.writeString(description);
        parcel.writeString(taxAmount);

    }

    protected TaxDescriptionInfo(Parcel in) {

        description = in.readString();
        taxAmount = in.readString();
    }
}

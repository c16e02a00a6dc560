/*
 * Holds one store's address block, parsed from JSON by Gson and made Parcelable so it can be
 * passed between Android components. Latitude and longitude stay strings as received, so a caller
 * placing the store on a map must parse them and handle null or malformed text. The only link
 * between writeToParcel and the Parcel constructor is the shared order of the seven strings.
 */
package store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAddressDetails implements Parcelable {


    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    /**
     * Text rather than a number: a value such as "12.5" becomes 12.5 only after
     * Double.parseDouble, which throws for null or non-numeric text.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("storeTimeLabel")
    private String storeTimeLabel;

    @Expose
    @SerializedName("storeTimings")
    private String storeTimings;


    /**
     * Gson can create the object through this constructor and then set the fields by reflection.
     */
    public StoreAddressDetails() {

    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreTimeLabel() {
        return storeTimeLabel;
    }

    public String getStoreTimings() {
        return storeTimings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.storeName);
        parcel.writeString(this.address);
        parcel.writeString(this.phoneNo);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.storeTimeLabel);
        parcel.writeString(this.storeTimings);
    }

    /**
     * Reads in exactly the order that writeToParcel writes; any mismatch would quietly shift every
     * later value into the wrong field.
     */
    protected StoreAddressDetails(Parcel parcel) {
        this.storeName = parcel.readString();
        this.address = parcel.readString();
        this.phoneNo = parcel.readString();
        this.latitude = parcel.readString();
        this.longitude = parcel.readString();
        this.storeTimeLabel=parcel.readString();
        this.storeTimings=parcel.readString();
    }

    public static final Parcelable.Creator<StoreAddressDetails> CREATOR = new Parcelable.Creator<StoreAddressDetails>() {
        @Override
        public StoreAddressDetails createFromParcel(Parcel parcel) {
            return new StoreAddressDetails(parcel);
        }

        @Override
        public StoreAddressDetails[] newArray(int i) {
            return new StoreAddressDetails[i];
        }
    };
}

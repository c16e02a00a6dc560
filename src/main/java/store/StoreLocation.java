/*
 * Represents one store in a search result: Gson fills the JSON fields, while selected is
 * client-side state that only setSelected changes. Both kinds of data go into the parcel, so a
 * selection survives being passed between Android components.
 */
package store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreLocation implements Parcelable {


    @Expose
    @SerializedName("retailId")
    private String retailId;


    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("zip")
    private String zip;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("state")
    private String state;

    private boolean selected;

    public StoreLocation() {

    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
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

    public String getRetailId() {
        return retailId;
    }

    public String getStoreName() {
        return storeName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter in the class; every other field is fixed once parsed or unparceled.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.retailId);
        parcel.writeString(this.storeName);
        parcel.writeString(this.address);
        parcel.writeString(this.latitude);
        parcel.writeString(this.longitude);
        parcel.writeString(this.distance);
        parcel.writeString(this.city);
        parcel.writeString(this.zip);
        parcel.writeString(this.phoneNo);
        parcel.writeString(this.state);
        // The boolean is stored as a single byte after all ten strings, 1 for true and 0 for
        // false.
        parcel.writeByte((byte) (this.selected ? 1 : 0));

    }

    protected StoreLocation(Parcel parcel) {
        this.retailId = parcel.readString();
        this.storeName = parcel.readString();
        this.address = parcel.readString();
        this.latitude = parcel.readString();
        this.longitude = parcel.readString();
        this.distance = parcel.readString();
        this.city = parcel.readString();
        this.zip = parcel.readString();
        this.phoneNo = parcel.readString();
        this.state = parcel.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written by writeToParcel; this
        // read must stay last, after the ten strings.
        this.selected = parcel.readByte() != 0;

    }

    /**
     * Android uses CREATOR to rebuild a StoreLocation, including its selection flag, from a
     * parcel.
     */
    public static final Parcelable.Creator<StoreLocation> CREATOR = new Creator<StoreLocation>() {


        @Override
        public StoreLocation createFromParcel(Parcel source) {
            return new StoreLocation(source);
        }

        @Override
        public StoreLocation[] newArray(int size) {
            return new StoreLocation[size];
        }

    };
}

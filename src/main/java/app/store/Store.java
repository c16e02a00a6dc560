package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class defines the characteristics of a Store service object.
 */
public class Store implements Parcelable {
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("retailId")
    @Expose
    private String retailId;
    @SerializedName("storeAddress")
    @Expose
    private String storeAddress;
    /**
     * This is a primitive flag, so it is false when the key is absent from the JSON.
     */
    @SerializedName("isFavourite")
    @Expose
    private boolean isFavourite;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    /**
     * Coordinates are kept as the strings received. Parsing them into numbers is left to the
     * caller.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("location")
    private String location;
    @SerializedName("storeSpecificationList")
    @Expose
    private List<StoreSpecification> storeSpecificationList;

    /**
     * Creator for Store that provide functionality to create & set values of new Store
     * object for parcelable class.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public Store() {
    }

    /**
     * This returns latitude of the store.
     *
     * @return the latitude of the store.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * This returns longitude of the store.
     *
     * @return the longitude of the store.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getLocation() {
        return location;
    }

    /**
     * This method returns the phone number of this store.
     *
     * @return the phoneNo
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * This method returns the retailId of this store.
     *
     * @return the retailId
     */
    public String getRetailId() {
        return retailId;
    }

    /**
     * This method returns the storeAddress of this store.
     *
     * @return the storeAddress
     */
    public String getStoreAddress() {
        return storeAddress;
    }

    /**
     * This method returns the storeName of this store.
     *
     * @return the storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * This method returns the store specification of this store.
     *
     * @return the storeSpecificationList
     */
    public List<StoreSpecification> getStoreSpecificationList() {
        return storeSpecificationList;
    }

    /**
     * This method indicates if this store is also favorite store for customer or not.
     *
     * @return the isFavourite
     */
    public boolean isFavourite() {
        return isFavourite;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three strings, the favourite byte, four more strings, then the
        // specification list. Store(Parcel) reads in exactly this order, and changing only one
        // side corrupts every field after the change.
        dest.writeString(storeName);
        dest.writeString(retailId);
        dest.writeString(storeAddress);
        // The flag is written as one byte, 1 or 0, and read back as true for any non-zero value.
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeString(phoneNo);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(location);
        // Each specification is written by StoreSpecification.writeToParcel. A null list is sent
        // with size -1 and comes back as null.
        dest.writeTypedList(storeSpecificationList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Store(Parcel in) {
        storeName = in.readString();
        retailId = in.readString();
        storeAddress = in.readString();
        this.isFavourite = in.readByte() != 0;
        phoneNo = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.location = in.readString();
        // Each element is rebuilt through StoreSpecification.CREATOR into a new ArrayList.
        this.storeSpecificationList = in.createTypedArrayList(StoreSpecification.CREATOR);
    }

}

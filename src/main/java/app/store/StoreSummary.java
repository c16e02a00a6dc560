package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class defines the characteristics of a StoreSummary service object.
 */
public class StoreSummary implements Parcelable {
    @SerializedName("retailId")
    @Expose
    private String retailId;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("address")
    @Expose
    private String address;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    /**
     * Distance is kept as the service's text, not as a number. Nothing here converts units.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("closed")
    @Expose
    private boolean closed;
    /**
     * The JSON key here is "isFav", while Store uses "isFavourite". Each must match what its own
     * service sends.
     */
    @SerializedName("isFav")
    @Expose
    private boolean isFav;
    private boolean updated;

    /**
     * Creator for StoreSummary that provide functionality to create & set values of new StoreSummary
     * object for parcelable class.
     */
    public static final Creator<StoreSummary> CREATOR = new Creator<StoreSummary>() {
        @Override
        public StoreSummary createFromParcel(Parcel in) {
            return new StoreSummary(in);
        }

        @Override
        public StoreSummary[] newArray(int size) {
            return new StoreSummary[size];
        }
    };

    public StoreSummary() {
    }

    /**
     * This method returns the address of this store.
     *
     * @return the address of this store.
     */
    public String getAddress() {
        return address;
    }

    /**
     * This method returns distance of this store.
     *
     * @return the distance of this store.
     */
    public String getDistance() {
        return distance;
    }

    /**
     * This method returns if the store is favorite store of user or not.
     *
     * @return true if the store is favorite store of user and false otherwise.
     */
    public boolean isFav() {
        return isFav;
    }

    /**
     * Returns whether this object is marked as updated.
     *
     * @return true if this object is marked as updated and false otherwise.
     */
    public boolean isUpdated() {
        return updated;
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

    /**
     * This returns the retail id of the store.
     *
     * @return the retail id of the store.
     */
    public String getRetailId() {
        return retailId;
    }

    /**
     * This returns the name of the store.
     *
     * @return the name of the store.
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * This returns the flag to indicate if the store is currently open or closed.
     *
     * @return true if the store is closed and false otherwise.
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Marks this object as updated or not.
     *
     * @param updated flag to indicate that this object is updated.
     */
    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is six strings, then the closed, isFav and updated bytes. StoreSummary(Parcel)
        // reads them by position, so both methods must change together.
        dest.writeString(retailId);
        dest.writeString(storeName);
        dest.writeString(address);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(distance);
        // Each flag is written as one byte, 1 or 0, and the reader takes any non-zero byte as
        // true.
        dest.writeByte((byte) (closed ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeByte((byte) (updated ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected StoreSummary(Parcel in) {
        retailId = in.readString();
        storeName = in.readString();
        address = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        distance = in.readString();
        this.closed = in.readByte() != 0;
        this.isFav = in.readByte() != 0;
        // This restores the updated mark, so a summary passed between screens keeps it.
        this.updated = in.readByte() != 0;
    }

}

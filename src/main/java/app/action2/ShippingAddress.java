/*
 * Describes one saved address in AddressSelectionPage's list. Gson fills it, and it is Parcelable
 * so it can pass between Android components. Unlike the other models here, it has setters for
 * name, address, id, default flag and disabled state, so callers can change it after parsing.
 * portInAddressId can be set only by Gson or by unparceling. writeToParcel and the Parcel
 * constructor share one field order.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingAddress implements Parcelable {
    @SerializedName("addressId")
    @Expose
    private String addressId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("address")
    @Expose
    private String address;
    /**
     * A String, not a boolean, so callers compare its text.
     */
    @SerializedName("defaultShipAddr")
    @Expose
    private String defaultShipAddr;

    /**
     * Primitive boolean, so an absent key gives false.
     */
    @SerializedName("disableButton")
    @Expose
    private boolean disableButton;

    /**
     * Boxed Long, so a missing value stays null. The parcel code uses writeValue and readValue so
     * that this null survives.
     */
    @SerializedName("portInAddressId")
    @Expose
    private Long portInAddressId;

    public ShippingAddress() {}

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getDefaultShipAddr() {
        return defaultShipAddr;
    }

    public String getName() {
        return name;
    }

    public Long getPortInAddressId() {
        return portInAddressId;
    }

    public boolean isDisableButton() {
        return disableButton;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDefaultShipAddr(String defaultShipAddr) {
        this.defaultShipAddr = defaultShipAddr;
    }

    public void setDisableButton(boolean disableButton) {
        this.disableButton = disableButton;
    }

    public void setName(String name) {
        this.name = name;
    }


    protected ShippingAddress(Parcel in) {
        addressId = in.readString();
        name = in.readString();
        address = in.readString();
        defaultShipAddr = in.readString();
        // The boolean was written as one byte, 1 or 0. Any non-zero byte reads back as true.
        disableButton = in.readByte() != 0;
        // readValue uses the type tag that writeValue stored and returns either null or a Long.
        // The cast then succeeds in both cases.
        portInAddressId = (Long) in.readValue(Long.class.getClassLoader());



    }
    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel in) {
            return new ShippingAddress(in);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            return new ShippingAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(defaultShipAddr);
        // The flag is stored as a single byte here; the constructor's readByte must stay at this
        // same position.
        dest.writeByte((byte) (disableButton ? 1 : 0));
        // Uses writeValue, not writeLong: writeLong takes a primitive, so passing a null
        // portInAddressId would unbox it and throw NullPointerException.
        dest.writeValue(portInAddressId);
    }
}

/*
 * One shipping choice with a name, a description, a shipping code and a default flag. Gson fills
 * it from JSON, or callers build it through setters. It can cross Android components as a
 * Parcelable whose write and read methods copy the four fields in one fixed order.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingOption implements Parcelable {
    /**
     * A primitive boolean, so an option whose JSON lacks defaultShipping is treated as not the
     * default.
     */
    @Expose
    @SerializedName("defaultShipping")
    private boolean defaultShipping;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("shippingCode")
    private String shippingCode;

    public ShippingOption() {
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public boolean isDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(boolean defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is name, description, shippingCode, then the flag. The Parcel constructor
     * must read the same order, because the stream holds no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.shippingCode);
        // Written as one byte, 1 for true and 0 for false; reading treats any nonzero byte as
        // true.
        dest.writeByte(this.defaultShipping ? (byte) 1 : (byte) 0);
    }

    protected ShippingOption(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.shippingCode = in.readString();
        this.defaultShipping = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShippingOption> CREATOR = new Parcelable.Creator<ShippingOption>() {
        @Override
        public ShippingOption createFromParcel(Parcel source) {
            return new ShippingOption(source);
        }

        @Override
        public ShippingOption[] newArray(int size) {
            return new ShippingOption[size];
        }
    };
}

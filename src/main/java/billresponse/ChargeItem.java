/*
 * One charge row of a bill, filled from JSON and also Parcelable so it can be passed between
 * Android components; writeToParcel and the Parcel constructor must handle the three fields in the
 * same order.
 */
package billresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * class for details for charge type list item
 */

public class ChargeItem  implements Parcelable {

    @Expose
    @SerializedName("deviceType")
    private String deviceType;
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("displayOrder")
    private String displayOrder;

    /**
     * Declared because the Parcel constructor means Java adds no default one; fields stay null
     * until deserialisation sets them.
     */
    public ChargeItem() {}

    /**
     * getter methods
     */

    public String getDeviceType() { return deviceType; }

    public String getTotalAmount() { return totalAmount; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceType);
        dest.writeString(totalAmount);
        dest.writeString(displayOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChargeItem> CREATOR = new Creator<ChargeItem>() {
        @Override
        public ChargeItem createFromParcel(Parcel in) {
            return new ChargeItem(in);
        }

        @Override
        public ChargeItem[] newArray(int size) {
            return new ChargeItem[size];
        }
    };

    protected ChargeItem(Parcel in) {
        // Reads the strings in the order writeToParcel wrote them; reordering only one side would
        // put, say, the amount into deviceType.
        deviceType = in.readString();
        totalAmount = in.readString();
        displayOrder = in.readString();
    }
}

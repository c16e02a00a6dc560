/*
 * Per-device-type charge total that Gson fills from JSON and that can also be passed through an
 * Android Parcel. The no-arg constructor serves Gson and direct creation, while the protected
 * Parcel constructor, reached through CREATOR, rebuilds an instance from the strings that
 * writeToParcel wrote.
 */
package app.plan3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTotals implements Parcelable {



@SerializedName("deviceType")
@Expose

private String deviceType;


@SerializedName("totalAmount")
@Expose
private String totalAmount;

@SerializedName("totalLines")
@Expose
private String totalLines;


    public DeviceTotals() {
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes deviceType, totalAmount and totalLines in that order; the Parcel constructor reads
     * them back in the same order, so any new field must be added at the same position in both
     * places.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(deviceType);
        parcel.writeString(totalAmount);
        parcel.writeString(totalLines);
    }

    /**
     * Android looks up this public static field named CREATOR to recreate instances and typed
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<DeviceTotals> CREATOR = new Parcelable.Creator<DeviceTotals>() {

        @Override
        public DeviceTotals createFromParcel(Parcel in) {
            return new DeviceTotals(in);
        }

        @Override
        public DeviceTotals[] newArray(int size) {
            return new DeviceTotals[size];
        }
    };

    /**
     * Reads the three strings in write order; a null written by writeString comes back as null.
     */
    protected DeviceTotals(Parcel in) {

        deviceType=in.readString();
        totalAmount=in.readString();
        totalLines=in.readString();
    }

}

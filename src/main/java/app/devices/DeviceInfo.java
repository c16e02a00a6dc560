/*
 * Describes one device from the devices JSON and can be passed between Android components as a
 * Parcelable. Gson fills the three string fields, and the Parcel constructor rebuilds them in the
 * same order that writeToParcel wrote them.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for device for devices api
 */

public class DeviceInfo implements Parcelable {

    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("blfStatus")
    @Expose
    private String blfStatus;

    public String getBlfStatus() {
        return blfStatus;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the model, then the id, then the status. The Parcel constructor must read them in
     * exactly this order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceId);
        dest.writeString(this.blfStatus);
    }


    public DeviceInfo() {
    }

    protected DeviceInfo(Parcel in) {
        this.deviceModel = in.readString();
        this.deviceId = in.readString();
        this.blfStatus = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and typed arrays when a DeviceInfo is read
     * back from a Parcel.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}

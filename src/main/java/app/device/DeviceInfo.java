/*
 * Holds the title, device-id label, inline error text and maximum-number text of a
 * device-information block. Gson reads it as a nested object, and it can be passed on as an
 * Android Parcelable. The only declared constructor takes a Parcel, so outside of JSON parsing,
 * new instances come through CREATOR.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("deviceIdLbl")
    @Expose
    private String deviceIdLabel;
    @SerializedName("inLineError")
    @Expose
    private String inLineError;
    @SerializedName("maxNumber")
    @Expose
    private String maxNumber;

    /**
     * Reads the title, label, error text and then the maximum number, the same order writeToParcel
     * uses. The two methods must change together.
     */
    protected DeviceInfo(Parcel in) {
        this.title = in.readString();
        this.deviceIdLabel = in.readString();
        this.inLineError = in.readString();
        this.maxNumber = in.readString();
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.deviceIdLabel);
        dest.writeString(this.inLineError);
        dest.writeString(this.maxNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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

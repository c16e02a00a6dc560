/*
 * Holds one device-id input row: its label, add-button text, maximum-number text, inline error
 * message, the entered id and a validation-error flag. Gson can fill it from JSON, and setters let
 * a screen update the entered id and error state. writeToParcel and the Parcel constructor carry
 * all six fields across Android components in one shared order.
 */
package app.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceEntry implements Parcelable {


    @SerializedName("deviceIdLbl")
    @Expose
    private String deviceIdLabel;
    @SerializedName("addLabel")
    @Expose
    private String addLabel;
    /**
     * The value is kept as text, exactly as Gson reads it. A caller that needs a numeric limit
     * must parse it and handle a null or non-numeric value.
     */
    @SerializedName("maxNumber")
    @Expose
    private String maxNumber;
    @SerializedName("inLineError")
    @Expose
    private String inLineError;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * This is a primitive boolean, so a missing "validationError" key leaves it false rather than
     * null.
     */
    @SerializedName("validationError")
    @Expose
    private boolean validationError;

    public DeviceEntry() {
    }

    public String getAddLabel() {
        return addLabel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getInLineError() {
        return inLineError;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public boolean isValidationError() {
        return validationError;
    }

    public void setAddLabel(String addLabel) {
        this.addLabel = addLabel;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIdLabel(String deviceIdLabel) {
        this.deviceIdLabel = deviceIdLabel;
    }

    public void setInLineError(String inLineError) {
        this.inLineError = inLineError;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setValidationError(boolean validationError) {
        this.validationError = validationError;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceIdLabel);
        dest.writeString(this.addLabel);
        dest.writeString(this.maxNumber);
        dest.writeString(this.inLineError);
        dest.writeString(this.deviceId);
        // Written last as one byte, 1 for true and 0 for false. The constructor also reads it last
        // and treats any non-zero byte as true.
        dest.writeByte(this.validationError ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts the strings into the wrong fields, for example putting the error text into maxNumber.
     */
    protected DeviceEntry(Parcel in) {
        this.deviceIdLabel = in.readString();
        this.addLabel = in.readString();
        this.maxNumber = in.readString();
        this.inLineError = in.readString();
        this.deviceId = in.readString();
        this.validationError = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds entries from a Parcel.
     */
    public static final Parcelable.Creator<DeviceEntry> CREATOR = new Parcelable.Creator<DeviceEntry>() {
        @Override
        public DeviceEntry createFromParcel(Parcel source) {
            return new DeviceEntry(source);
        }

        @Override
        public DeviceEntry[] newArray(int size) {
            return new DeviceEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

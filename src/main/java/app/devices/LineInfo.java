/*
 * Describes one line of a group: its number, an editable marker and its associated-device counts.
 * All of these are kept as strings exactly as the JSON gives them. The class is parcelable, so
 * each value arrives intact when a line is passed between Android components.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineInfo implements Parcelable{

    @SerializedName("lineNumber")
    @Expose
    private String lineNumber;
    /**
     * The JSON key isEditable maps to this field. The value stays a string, so callers must
     * compare its text rather than read a boolean.
     */
    @SerializedName("isEditable")
    @Expose
    private String editable;
    /**
     * This field has no getter, but it is still written to and read from the Parcel, so it
     * survives a round trip.
     */
    @SerializedName("totalAssociatedDevices")
    @Expose
    private String totalAssociatedDevices;
    @SerializedName("totalAssociatedDevicesStr")
    @Expose
    private String totalAssociatedDevicesStr;

    public String getEditable() {
        return editable;
    }

    public String getLineNumber() {
        return lineNumber;
    }


    public String getTotalAssociatedDevicesStr() {
        return totalAssociatedDevicesStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lineNumber);
        dest.writeString(this.editable);
        dest.writeString(this.totalAssociatedDevices);
        dest.writeString(this.totalAssociatedDevicesStr);
    }


    public LineInfo() {
    }

    protected LineInfo(Parcel in) {
        this.lineNumber = in.readString();
        this.editable = in.readString();
        this.totalAssociatedDevices = in.readString();
        this.totalAssociatedDevicesStr = in.readString();
    }

    public static final Parcelable.Creator<LineInfo> CREATOR = new Parcelable.Creator<LineInfo>() {
        @Override
        public LineInfo createFromParcel(Parcel source) {
            return new LineInfo(source);
        }

        @Override
        public LineInfo[] newArray(int size) {
            return new LineInfo[size];
        }
    };
}

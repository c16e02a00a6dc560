/*
 * Carries one line entry: header, sub-header, phone number, attendant name, active flag and line
 * status, all as strings. Gson fills it from JSON through the serialized names. Being Parcelable
 * lets it be passed as an element of VelraTraList's typed list.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VelraTraLine implements Parcelable {
    @Expose
    @SerializedName("active")
    private String active;

    @Expose
    @SerializedName("header")
    private String header;

    /**
     * The JSON key is autoAttendantname, which differs from the field name. Parsing only keeps
     * working while this string matches the payload, whatever the field is called.
     */
    @Expose
    @SerializedName("autoAttendantname")
    private String attendantName;

    @Expose
    @SerializedName("lineStatus")
    private String lineStatus;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("subHeader")
    private String subHeader;

    public VelraTraLine() {
    }

    public String getAttendantName() {
        return attendantName;
    }

    public String getHeader() {
        return header;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAttendantName(String s) {
        this.attendantName = s;
    }

    public void setHeader(String s) {
        this.header = s;
    }

    public void setLineStatus(String s) {
        this.lineStatus = s;
    }

    public void setPhoneNumber(String s) {
        this.phoneNumber = s;
    }

    public void setSubHeader(String s) {
        this.subHeader = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is header, subHeader, phoneNumber, attendantName, active, lineStatus,
        // which is not the declaration order. The Parcel constructor reads in exactly this
        // sequence, so the two must stay aligned.
        dest.writeString(this.header);
        dest.writeString(this.subHeader);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.attendantName);
        dest.writeString(this.active);
        dest.writeString(this.lineStatus);

    }

    protected VelraTraLine(Parcel in) {
        this.header = in.readString();
        this.subHeader = in.readString();
        this.phoneNumber = in.readString();
        this.attendantName = in.readString();
        this.active = in.readString();
        this.lineStatus = in.readString();
    }

    /**
     * VelraTraList uses this through createTypedArrayList to rebuild each line; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<VelraTraLine> CREATOR = new Parcelable.Creator<VelraTraLine>() {
        @Override
        public VelraTraLine createFromParcel(Parcel source) {
            return new VelraTraLine(source);
        }

        @Override
        public VelraTraLine[] newArray(int size) {
            return new VelraTraLine[size];
        }
    };
}

/*
 * Holds one line entry of user, device and line-type strings that Gson reads from a JSON list, and
 * carries it between Android components as a Parcelable. The five annotated string fields come
 * from the server, while selected and activeFlag are local state changed through setters. All
 * seven travel through writeToParcel and the Parcel constructor, which must list them in one
 * shared order.
 */
package com.fenlato.mvb_redesign.net.tos.dradenix.rebootdeskphone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelneVel implements Parcelable {

    @Expose
    @SerializedName("lineNumber")
    private String lineNumber;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("lineType")
    private String lineType;

    /**
     * Not bound to a JSON key by an annotation; it starts false, is flipped through setSelected,
     * and survives parceling as a byte.
     */
    private boolean selected = false;
	/**
	 * Starts as "Y" on each object built by the no-argument constructor; a Parcel copy takes
	 * whatever value was written.
	 */
	private String activeFlag = "Y";

    public SelneVel() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getActiveFlag() {
        return activeFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActiveFlag(String activeFlag) {
        this.activeFlag = activeFlag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lineNumber);
        dest.writeString(this.userName);
        dest.writeString(this.deviceModel);
        dest.writeString(this.deviceId);
        dest.writeString(this.lineType);
        // True goes out as byte 1 and false as byte 0; the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.activeFlag);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering or inserting a field
     * on one side only shifts every later read onto the wrong value.
     */
    protected SelneVel(Parcel in) {
        this.lineNumber = in.readString();
        this.userName = in.readString();
        this.deviceModel = in.readString();
        this.deviceId = in.readString();
        this.lineType = in.readString();
        this.selected = in.readByte() != 0;
        this.activeFlag = in.readString();
    }

    public static final Parcelable.Creator<SelneVel> CREATOR = new Parcelable.Creator<SelneVel>() {
        @Override
        public SelneVel createFromParcel(Parcel source) {
            return new SelneVel(source);
        }

        @Override
        public SelneVel[] newArray(int size) {
            return new SelneVel[size];
        }
    };
}

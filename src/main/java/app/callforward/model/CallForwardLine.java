/*
 * Holds one selectable line with a title, a subtitle and an active flag, filled from JSON and
 * carried through a Parcel. The setters let the screen change it after parsing. The Parcel format
 * is the title, then the subtitle, then one byte for active.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardLine implements Parcelable {
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    @Expose
    @SerializedName("title")
    private String title;

    public CallForwardLine() {
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        boolean activeFlag = false;
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        if (this.active) {
            activeFlag = true;
        }
        // Parcel booleans go as a byte here: active true writes 1 and false writes 0.
        parcel.writeByte((byte) (activeFlag ? 1 : 0));
    }

    protected CallForwardLine(Parcel parcel) {
        boolean activeFlag = false;
        this.title = parcel.readString();
        this.subTitle = parcel.readString();
        // Any nonzero byte reads as true, so the 1 from writeToParcel restores active. This read
        // must stay third, after both strings, to match the write order.
        if (parcel.readByte() != (byte) 0) {
            activeFlag = true;
        }
        this.active = activeFlag;
    }

    /**
     * Android finds this field by name when unparceling a CallForwardLine or an array of them.
     */
    public static final Creator<CallForwardLine> CREATOR = new Creator<CallForwardLine>() {
        @Override
        public CallForwardLine createFromParcel(Parcel in) {
            return new CallForwardLine(in);
        }

        @Override
        public CallForwardLine[] newArray(int size) {
            return new CallForwardLine[size];
        }
    };
}

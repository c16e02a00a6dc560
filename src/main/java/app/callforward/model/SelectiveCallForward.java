/*
 * Holds one selective-forwarding entry from the settings page: a key, a title, whether to show a
 * text box and whether it is enabled. Gson fills it, setEnabled lets the screen toggle it, and the
 * Parcel methods carry all four fields in a fixed order.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectiveCallForward implements Parcelable {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("selectiveCallFwdKey")
    private String selectiveCallFwdKey;
    /**
     * Unlike in CallForwardOption, this field keeps the JSON spelling showTxtBox.
     */
    @Expose
    @SerializedName("showTxtBox")
    private boolean showTxtBox;
    @Expose
    @SerializedName("title")
    private String title;

    public SelectiveCallForward() {
    }

    public String getSelectiveCallFwdKey() {
        return this.selectiveCallFwdKey;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isShowTxtBox() {
        return this.showTxtBox;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is the key, the title, the showTxtBox byte, then the enabled byte. The
        // constructor below reads the two bytes in that order, so swapping either side would
        // exchange the two flags.
        parcel.writeString(this.selectiveCallFwdKey);
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.showTxtBox ? 1 : 0));
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected SelectiveCallForward(Parcel parcel) {
        this.selectiveCallFwdKey = parcel.readString();
        this.title = parcel.readString();
        // A byte of 1 reads back as true and 0 as false, for both flags.
        this.showTxtBox = parcel.readByte() != (byte) 0;
        this.enabled = parcel.readByte() != (byte) 0;
    }

    public static final Creator<SelectiveCallForward> CREATOR = new Creator<SelectiveCallForward>() {
        @Override
        public SelectiveCallForward createFromParcel(Parcel in) {
            return new SelectiveCallForward(in);
        }

        @Override
        public SelectiveCallForward[] newArray(int size) {
            return new SelectiveCallForward[size];
        }
    };
}

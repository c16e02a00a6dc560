/*
 * Holds one option of a call-forwarding feature: a key, a title, whether it is enabled and whether
 * a text box goes with it. Gson fills it from JSON, the setters let the screen edit it, and the
 * Parcel methods carry all four fields in a fixed order.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardOption implements Parcelable {
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("optionKey")
    private String optionKey;
    /**
     * The JSON key is showTxtBox while the field and its accessors use showTextBox. The field can
     * be renamed freely, but the key must keep matching the server's JSON.
     */
    @Expose
    @SerializedName("showTxtBox")
    private boolean showTextBox;
    @Expose
    @SerializedName("title")
    private String title;

    public CallForwardOption() {
    }

    public String getOptionKey() {
        return this.optionKey;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isShowTextBox() {
        return this.showTextBox;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOptionKey(String optionKey) {
        this.optionKey = optionKey;
    }

    public String getTitle() {
        return this.title;
    }

    public void setShowTextBox(boolean showTextBox) {
        this.showTextBox = showTextBox;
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
        // The write order is the showTextBox byte, optionKey, title, then the enabled byte. The
        // Parcel constructor reads the same sequence, so both must change together.
        parcel.writeByte((byte) (this.showTextBox ? 1 : 0));
        parcel.writeString(this.optionKey);
        parcel.writeString(this.title);
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected CallForwardOption(Parcel parcel) {
        // enabledFlag starts true and flips only on a zero byte. A written 1 therefore restores
        // true and a 0 restores false, the same result as the != 0 test used for showTextBox.
        boolean enabledFlag = true;
        this.showTextBox = parcel.readByte() != (byte) 0;
        this.optionKey = parcel.readString();
        this.title = parcel.readString();
        if (parcel.readByte() == (byte) 0) {
            enabledFlag = false;
        }
        this.enabled = enabledFlag;
    }

    public static final Creator<CallForwardOption> CREATOR = new Creator<CallForwardOption>() {
        @Override
        public CallForwardOption createFromParcel(Parcel in) {
            return new CallForwardOption(in);
        }

        @Override
        public CallForwardOption[] newArray(int size) {
            return new CallForwardOption[size];
        }
    };
}

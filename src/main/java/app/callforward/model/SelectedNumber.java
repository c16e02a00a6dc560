/*
 * Holds one entry of the settings page's selected-number list: a title, user name, icon id,
 * bridged flag and type from JSON, plus a Parcel form for moving it between components. Only title
 * has a setter. The other fields come from Gson or from the Parcel.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedNumber implements Parcelable {
    @Expose
    @SerializedName("iconId")
    private String iconId;
    @Expose
    @SerializedName("isBridged")
    private boolean isBridged;
    /**
     * Gson skips transient fields by default, and writeToParcel omits this one too. As a result,
     * selected is false both after parsing and after unparceling.
     */
    private transient boolean selected;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("userName")
    private String userName;

    public SelectedNumber() {
        this.selected = false;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserName() {
        return this.userName;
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
        // The order is title, userName, iconId, the bridged byte, then type. The Parcel
        // constructor reads in exactly this order.
        parcel.writeString(this.title);
        parcel.writeString(this.userName);
        parcel.writeString(this.iconId);
        parcel.writeByte((byte) (this.isBridged ? 1 : 0));
        parcel.writeString(this.type);
    }

    protected SelectedNumber(Parcel parcel) {
        this.selected = false;
        this.title = parcel.readString();
        this.userName = parcel.readString();
        this.iconId = parcel.readString();
        // Any nonzero byte means bridged, and writeToParcel writes only 1 or 0.
        this.isBridged = parcel.readByte() != (byte) 0;
        this.type = parcel.readString();
    }

    public static final Creator<SelectedNumber> CREATOR = new Creator<SelectedNumber>() {
        @Override
        public SelectedNumber createFromParcel(Parcel in) {
            return new SelectedNumber(in);
        }

        @Override
        public SelectedNumber[] newArray(int size) {
            return new SelectedNumber[size];
        }
    };
}

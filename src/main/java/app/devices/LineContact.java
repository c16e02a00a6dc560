/*
 * Represents one line entry with a phone number, user name and extension, filled by Gson and
 * parcelable across Android components. It also carries a selection flag that callers toggle
 * through setSelected, and that flag exists only in memory.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineContact implements Parcelable {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("extension")
    @Expose
    private String extension;

    /**
     * Because the field is transient, Gson neither reads nor writes it, and writeToParcel also
     * leaves it out. A copy rebuilt from JSON or from a Parcel therefore always starts unselected.
     */
    private transient boolean selected = false;

    public String getExtension() {
        return extension;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the fields here must match the Parcel constructor: phone number, user name,
     * then extension.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.userName);
        dest.writeString(this.extension);
    }

    public LineContact() {
    }

    protected LineContact(Parcel in) {
        this.phoneNumber = in.readString();
        this.userName = in.readString();
        this.extension = in.readString();
    }

    public static final Parcelable.Creator<LineContact> CREATOR = new Parcelable.Creator<LineContact>() {
        @Override
        public LineContact createFromParcel(Parcel source) {
            return new LineContact(source);
        }

        @Override
        public LineContact[] newArray(int size) {
            return new LineContact[size];
        }
    };
}

/*
 * Describes one line that can be added to a GaldeRia. Gson fills it from JSON, and it travels
 * between components as a Parcelable. Five fields come from JSON and go into the parcel; the
 * selected flag is UI state only. equals and hashCode use the same five fields, so members with
 * equal data are interchangeable in sets and maps whatever their selection.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * model for available lines in hunt group
 */
public class LineMember implements Parcelable {

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;


    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("iconId")
    private String iconId;

    /**
     * The JSON key is isBridged. Gson reads a JSON boolean and leaves the field false when the key
     * is absent.
     */
    @Expose
    @SerializedName("isBridged")
    private boolean bridged;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Gson skips this field because it is transient. It is also left out of the parcel, equals and
     * hashCode, so it is false again after unparcelling, and toggling it never moves a member
     * within a HashSet.
     */
    private transient boolean selected = false;

    public LineMember() {
    }

    public boolean isBridged() {
        return bridged;
    }

    public String getIconId() {
        return iconId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LineMember that = (LineMember) o;

        // Each string comparison is null-safe: two nulls count as equal, while a null against a
        // value does not.
        if (phoneNumber != null ? !phoneNumber.equals(that.phoneNumber) : that.phoneNumber != null) return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null) return false;
        if (iconId != null ? !iconId.equals(that.iconId) : that.iconId != null) return false;
        if (bridged != that.bridged) return false;
        return type != null ? type.equals(that.type) : that.type == null;

    }

    public boolean isSelected() {
        return selected;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each field that equals checks, multiplying by 31 each time, so
        // equal members hash alike. For example, with only phoneNumber set to a value hashing to
        // h, the result is h * 31^4 = h * 923521, wrapping on int overflow.
        int result = 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (iconId != null ? iconId.hashCode() : 0);
        result = 31 * result + (bridged ? 1 : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    public String getUserName() {
        return userName;
    }

    public void setBridged(boolean bridged) {
        this.bridged = bridged;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.userName);
        dest.writeString(this.iconId);
        // bridged travels as a single byte, 1 for true and 0 for false. The Parcel constructor
        // reads any non-zero byte as true.
        dest.writeByte(this.bridged ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
    }

    /**
     * Reads the fields in writeToParcel's order. selected is not read, so it keeps its false
     * initializer.
     */
    protected LineMember(Parcel in) {
        this.phoneNumber = in.readString();
        this.userName = in.readString();
        this.iconId = in.readString();
        this.bridged = in.readByte() != 0;
        this.type = in.readString();
    }

    public static final Creator<LineMember> CREATOR = new Creator<LineMember>() {
        @Override
        public LineMember createFromParcel(Parcel source) {
            return new LineMember(source);
        }

        @Override
        public LineMember[] newArray(int size) {
            return new LineMember[size];
        }
    };
}

/*
 * Holds one line row as plain fields and moves it between components as a Parcelable.
 * writeToParcel writes the four fields, and the Parcel constructor, called through CREATOR, reads
 * them back in that same order.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line offered for simultaneous ringing: its icon, number and user, and whether it is bridged.
 */
public class IconItem implements Parcelable {

    private int iconId;
    private String phoneNumber;
    private String userName;
    private boolean bridged;

    public IconItem() {
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBridged(boolean bridged) {
        this.bridged = bridged;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order int, string, string, byte must match the Parcel constructor exactly; a new
        // field must take the same position in both.
        dest.writeInt(iconId);
        dest.writeString(phoneNumber);
        dest.writeString(userName);
        dest.writeByte(bridged ? (byte) 1 : (byte) 0);
    }

    protected IconItem(Parcel in) {
        iconId = in.readInt();
        phoneNumber = in.readString();
        userName = in.readString();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        bridged = in.readByte() != 0;
    }

    public static final Creator<IconItem> CREATOR = new Creator<IconItem>() {
        @Override
        public IconItem createFromParcel(Parcel source) {
            return new IconItem(source);
        }

        @Override
        public IconItem[] newArray(int size) {
            return new IconItem[size];
        }
    };
}

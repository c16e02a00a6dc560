/*
 * Data for one row of the simultaneous-ring setup list, set through its setters and carried
 * between screens as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must agree field for field on order and type.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

/**
 * One line on the simultaneous-ring setup screen: its icon, number and user, whether ringing is
 * on and whether it is the chosen row, the action that opens the line's settings and, for lines
 * turned on, the action that turns it off.
 */
public class RouteItem implements Parcelable {

    /**
     * Unlike IconItem, the icon is kept as a String here, so both parcel methods use writeString
     * and readString for it.
     */
    private String iconId;
    private String phoneNumber;
    private String userName;
    private boolean toggleOn;
    /**
     * Has a setter but no getter; it still travels in the parcel.
     */
    private boolean selected;
    private Action action;
    private Action toggleOffAction;

    public RouteItem() {
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn(boolean toggleOn) {
        this.toggleOn = toggleOn;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getToggleOffAction() {
        return toggleOffAction;
    }

    public void setToggleOffAction(Action toggleOffAction) {
        this.toggleOffAction = toggleOffAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iconId);
        dest.writeString(phoneNumber);
        dest.writeString(userName);
        // The two flags go out as 1 or 0 bytes, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(toggleOn ? (byte) 1 : (byte) 0);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        // writeParcelable also records the class name, so a null action is written and read back
        // as null without special handling, and a subclass of Action keeps its type.
        dest.writeParcelable(action, flags);
        dest.writeParcelable(toggleOffAction, flags);
    }

    protected RouteItem(Parcel in) {
        iconId = in.readString();
        phoneNumber = in.readString();
        userName = in.readString();
        toggleOn = in.readByte() != 0;
        selected = in.readByte() != 0;
        // The class loader of Action is passed so the stored class name can be resolved. The two
        // actions are read in the same order they were written.
        action = in.readParcelable(Action.class.getClassLoader());
        toggleOffAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<RouteItem> CREATOR = new Creator<RouteItem>() {
        @Override
        public RouteItem createFromParcel(Parcel source) {
            return new RouteItem(source);
        }

        @Override
        public RouteItem[] newArray(int size) {
            return new RouteItem[size];
        }
    };
}

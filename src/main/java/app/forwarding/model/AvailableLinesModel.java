/*
 * Carries the state of the available-lines screen: line name, extension, destination, group,
 * search query, phone number, two actions, two flags and a list of LineMember entries, all filled
 * through setters before the screen is shown. buildScreenSwitcherEvent hands this model to
 * FragmentAvailableLinesScreen.newInstance and wraps the fragment in a ScreenSwitcherEvent.
 * writeToParcel and the Parcel constructor move the eleven fields in the same order, and CREATOR
 * calls that constructor when the model is read back.
 */
package app.forwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.galderia.LineMember;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.groupforwarding.FragmentAvailableLinesScreen;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class AvailableLinesModel extends ScreenBaseModel {
    private String lineName;
    private String extension;
    private String destination;
    private String groupName;
    private Action primaryAction;
    private Action secondaryAction;
    private boolean enabled;
    private List<LineMember> lines;
    private String searchQuery;
    private String phoneNumber;
    private boolean selected;

    public AvailableLinesModel() {
    }

    public AvailableLinesModel(String screenName) {
        super(screenName);
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model goes both into the fragment and in as the event's second argument, and false
        // is passed through unchanged as the third.
        return new ScreenSwitcherEvent(FragmentAvailableLinesScreen.newInstance(this), this, false);
    }

    public List<LineMember> getLines() {
        return lines;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public String getExtension() {
        return extension;
    }

    public String getDestination() {
        return destination;
    }

    public String getGroupName() {
        return groupName;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLines(List<LineMember> lines) {
        this.lines = lines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads fields back by position, so a field added,
        // removed or moved here must change there at the same spot, or every later read gets the
        // wrong bytes.
        dest.writeString(this.lineName);
        dest.writeString(this.extension);
        // Booleans go out as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.searchQuery);
        // writeTypedList stores a null list as a -1 length, which createTypedArrayList turns back
        // into null, so null survives the round trip; each LineMember is written through its own
        // writeToParcel.
        dest.writeTypedList(this.lines);
        dest.writeString(this.groupName);
        dest.writeString(this.destination);
        // writeParcelable records the action's class name and accepts null, so the reader must
        // supply a class loader that can load Action.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected AvailableLinesModel(Parcel in) {
        this.lineName = in.readString();
        this.extension = in.readString();
        this.enabled = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.phoneNumber = in.readString();
        this.searchQuery = in.readString();
        // LineMember.CREATOR rebuilds each entry into a new ArrayList, not the list object that
        // was written.
        this.lines = in.createTypedArrayList(LineMember.CREATOR);
        this.groupName = in.readString();
        this.destination = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AvailableLinesModel> CREATOR = new Parcelable.Creator<AvailableLinesModel>() {
        @Override
        public AvailableLinesModel createFromParcel(Parcel source) {
            return new AvailableLinesModel(source);
        }

        @Override
        public AvailableLinesModel[] newArray(int size) {
            return new AvailableLinesModel[size];
        }
    };
}

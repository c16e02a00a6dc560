/*
 * Holds the data for the screen that GaldeRiaAvailableLinesFragment shows. Callers fill it through
 * setters, and buildScreenSwitcherEvent hands the whole model to a new instance of that fragment.
 * The model can be passed between Android components as a Parcel. The superclass's data goes
 * first, then writeToParcel and the protected Parcel constructor write and read this class's
 * fields in one fixed order. CREATOR is the static entry Android uses to rebuild it. Any field
 * added to one side of that pair must be added at the same position on the other.
 */
package app.miberel;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.galderia.AvailableLine;
import app.galderia.LineMember;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaAvailableLinesFragment;

import java.util.List;

public class AvailableLinesModel extends ScreenBaseModel {

    private String region;
    private String pilotNumber;
    private String groupName;
    private String queueName;
    private String orderNumber;
    private String phoneNumber;
    private String label;
    private String prefix;
    private String ownerId;
    private String destination;
    private String state;
    private String description;

    /**
     * Goes into the parcel as a single byte, 1 for true and 0 for false, and starts false on a
     * freshly constructed model.
     */
    private boolean selected;

    /**
     * lines holds LineMember items and members holds AvailableLine items. Each list is parcelled
     * with its own element type's CREATOR.
     */
    private List<LineMember> lines;
    private List<AvailableLine> members;


    /**
     * The name goes to ScreenBaseModel. Every field declared here stays null or false until its
     * setter runs.
     */
    public AvailableLinesModel(String name) {
        super(name);
    }

    public String getState() {
        return state;
    }

    public List<AvailableLine> getMembers() {
        return members;
    }

    public String getDescription() {
        return description;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setLines(List<LineMember> lines) {
        this.lines = lines;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPilotNumber(String pilotNumber) {
        this.pilotNumber = pilotNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call builds a new fragment from this model and puts the same model into the event
        // beside it.
        return new ScreenSwitcherEvent(GaldeRiaAvailableLinesFragment.newInstance(this), this, false);
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDestination() {
        return destination;
    }

    public void setMembers(List<AvailableLine> members) {
        this.members = members;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRegion() {
        return region;
    }

    public String getPilotNumber() {
        return pilotNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<LineMember> getLines() {
        return lines;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        // Example: selected true writes byte 1, and the constructor reads it back as true because
        // any non-zero byte maps to true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.groupName);
        // writeTypedList writes each element through its own writeToParcel. A null list is written
        // as a marker, so it reads back as null, not as an empty list.
        dest.writeTypedList(this.lines);
        dest.writeString(this.queueName);
        dest.writeString(this.orderNumber);
        dest.writeString(this.pilotNumber);
        dest.writeString(this.prefix);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.description);
        dest.writeString(this.ownerId);
        dest.writeString(this.label);
        dest.writeTypedList(this.members);
        dest.writeString(this.destination);
        dest.writeString(this.region);
        dest.writeString(this.state);
    }

    /**
     * Uses the superclass's no-argument constructor, so no name is passed and every field here is
     * left unset.
     */
    public AvailableLinesModel() {
    }

    protected AvailableLinesModel(Parcel in) {
        super(in);
        // Reads must follow writeToParcel exactly. Reading one field out of turn shifts every
        // later read and fills the model with the wrong values.
        this.selected = in.readByte() != 0;
        this.groupName = in.readString();
        // Rebuilds each LineMember with its CREATOR into a new ArrayList.
        this.lines = in.createTypedArrayList(LineMember.CREATOR);
        this.queueName = in.readString();
        this.orderNumber = in.readString();
        this.pilotNumber = in.readString();
        this.prefix = in.readString();
        this.phoneNumber = in.readString();
        this.description = in.readString();
        this.ownerId = in.readString();
        this.label = in.readString();
        this.members = in.createTypedArrayList(AvailableLine.CREATOR);
        this.destination = in.readString();
        this.region = in.readString();
        this.state = in.readString();
    }

    /**
     * Android reads this static field to unmarshal the class. createFromParcel delegates to the
     * protected constructor, and newArray supplies typed arrays.
     */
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

    @Override
    public int describeContents() {
        // Zero means the parcelled contents carry no file descriptors.
        return 0;
    }
}

/*
 * Holds the data for the screen that adds a time to a holiday schedule: start and end times,
 * schedule type, day name, note and description strings, a HolScheduleTimePicker slot, a list of
 * DaySchedule items and three Action buttons. Callers fill it through the setters. Then
 * buildScreenSwitcherEvent hands the model itself to AddHolidayScheduleTimeFragment.newInstance
 * and wraps that fragment in a ScreenSwitcherEvent. The model moves between components as a
 * Parcelable, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, after the ScreenBaseModel part.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.schedule.HolScheduleTimePicker;
import app.schedule2.DaySchedule;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.AddHolidayScheduleTimeFragment;

import java.util.List;

public class AddHolidayScheduleTimeModel extends ScreenBaseModel {

    private String startTime;
    private String endTime;
    private String scheduleType;
    private String dayName;
    private String note;
    private HolScheduleTimePicker timeSlot;
    private List<DaySchedule> items;
    private Action primaryButton;
    private Action secondaryButton;
    private Action cancelButton;
    private String description;
    /**
     * Only the screen type reaches ScreenBaseModel; every field declared here stays null until its
     * setter runs.
     */
    public AddHolidayScheduleTimeModel(String screenType) {
        super(screenType);
    }

    public void setItems(List<DaySchedule> value) {
        items = value;
    }

    public void setEndTime(String value) {
        endTime = value;
    }

    public void setTimeSlot(HolScheduleTimePicker value) {
        timeSlot = value;
    }

    public void setDayName(String value) {
        dayName = value;
    }

    public void setStartTime(String value) {
        startTime = value;
    }

    /**
     * The value stored here is read back through getSecondaryButton2.
     */
    public void setSecondaryButton2(Action value) {
        secondaryButton = value;
    }

    /**
     * Switch to the fragment
     *
     * @return the instance of
     *         {@link app.event.ScreenSwitcherEvent}.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model is passed both to the fragment factory and to the event as its second
        // argument.
        AddHolidayScheduleTimeFragment fragment = AddHolidayScheduleTimeFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return description;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public List<DaySchedule> getItems() {
        return items;
    }

    public String getEndTime() {
        return endTime;
    }

    public HolScheduleTimePicker getTimeSlot() {
        return timeSlot;
    }

    public String getDayName() {
        return dayName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setCancelButton(Action value) {
        cancelButton = value;
    }

    public void setScheduleType(String value) {
        scheduleType = value;
    }

    public Action getSecondaryButton2() {
        return secondaryButton;
    }

    public void setNote(String value) {
        note = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields carry file descriptors.
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass state goes first because the Parcel constructor calls super(in) before
        // reading any field here. A parcel holds no field names and is read strictly in sequence,
        // so any reordered or added write must be mirrored there, or every later read shifts.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.scheduleType);
        parcel.writeString(this.dayName);
        parcel.writeString(this.note);
        // Nested parcelables are written together with their class name, which is why the reader
        // passes a class loader. A null slot or button is written as a null marker and reads back
        // as null.
        parcel.writeParcelable(this.timeSlot, flags);
        // writeTypedList writes the size and then each DaySchedule without a class name. A null
        // list is written as -1, and createTypedArrayList then returns null, so a null items list
        // survives the round trip as null.
        parcel.writeTypedList(this.items);
        parcel.writeParcelable(this.primaryButton, flags);
        parcel.writeParcelable(this.secondaryButton, flags);
        parcel.writeParcelable(this.cancelButton, flags);
        parcel.writeString(this.description); }

    public void setDescription(String value) {
        description = value;
    }

    public void setPrimaryButton3(Action value) {
        primaryButton = value;
    }


    /**
     * With no arguments, ScreenBaseModel keeps its own defaults and every field here is null.
     */
    public AddHolidayScheduleTimeModel() {}

    protected AddHolidayScheduleTimeModel(Parcel in) {
        super(in);
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.scheduleType = in.readString();
        this.dayName = in.readString();
        this.note = in.readString();
        this.timeSlot = in.readParcelable(HolScheduleTimePicker.class.getClassLoader());
        // DaySchedule.CREATOR is named explicitly because the typed list written for items carries
        // no class names.
        this.items = in.createTypedArrayList(DaySchedule.CREATOR);
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.cancelButton = in.readParcelable(Action.class.getClassLoader());
        this.description = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<AddHolidayScheduleTimeModel> CREATOR = new Parcelable.Creator<AddHolidayScheduleTimeModel>() {
        @Override
        public AddHolidayScheduleTimeModel createFromParcel(Parcel source) {
            return new AddHolidayScheduleTimeModel(source);
        }

        @Override
        public AddHolidayScheduleTimeModel[] newArray(int size) {
            return new AddHolidayScheduleTimeModel[size];
        }
    };


}

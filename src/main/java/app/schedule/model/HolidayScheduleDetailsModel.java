/*
 * Describes the holiday schedule details screen. It holds title, date, schedule type, label, note
 * and reminder texts, a HolScheduleTimePicker slot, a list of DaySchedule items, and allDay and
 * editable flags. Setters fill it, and buildScreenSwitcherEvent hands it to
 * HolidayScheduleDetailsListFragment.newInstance inside a ScreenSwitcherEvent.
 * HolidayScheduleTimePickerModel in this package nests one of these as a parcelable, so the write
 * order in writeToParcel and the read order in the Parcel constructor must stay in step.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.schedule.HolScheduleTimePicker;
import app.schedule2.DaySchedule;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleDetailsListFragment;

import java.util.List;

public class HolidayScheduleDetailsModel extends ScreenBaseModel {
    private String title;
    private String date;
    private String scheduleType;
    private String label;
    private String note;
    private HolScheduleTimePicker timeSlot;
    private String reminder;
    private List<DaySchedule> items;
    /**
     * Both flags default to false on new instances and on any model restored from a 0 byte.
     */
    private boolean allDay;
    private boolean editable;
    /**
     * Only the screen type goes to ScreenBaseModel; strings, slot and items start null and the
     * flags start false.
     */
    public HolidayScheduleDetailsModel(String screenType) {
        super(screenType);
    }

    public void setItems(List<DaySchedule> value) {
        items = value;
    }

    public void setEditable(boolean value) {
        editable = value;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setTimeSlot(HolScheduleTimePicker value) {
        timeSlot = value;
    }

    public void setAllDay(boolean value) {
        allDay = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    /**
     * Switch to the fragment
     *
     * @return the instance of
     *         {@link app.event.ScreenSwitcherEvent}.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model itself is given to the list fragment's factory and to the event.
        HolidayScheduleDetailsListFragment fragment = HolidayScheduleDetailsListFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getNote() {
        return note;
    }

    public String getReminder() {
        return reminder;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public List<DaySchedule> getItems() {
        return items;
    }

    public String getDate() {
        return date;
    }

    public HolScheduleTimePicker getTimeSlot() {
        return timeSlot;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public void setScheduleType(String value) {
        scheduleType = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setNote(String value) {
        note = value;
    }

    public void setReminder(String value) {
        reminder = value;
    }

    @Override
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ScreenBaseModel part comes first. After it the sequence is title, date,
        // scheduleType, label, note, timeSlot, items, allDay, reminder, editable, and the
        // constructor must read exactly that.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeString(this.scheduleType);
        parcel.writeString(this.label);
        parcel.writeString(this.note);
        parcel.writeParcelable(this.timeSlot, flags);
        parcel.writeTypedList(this.items);
        // Each flag is written as a single byte, 1 for true and 0 for false, placed between items
        // and reminder for allDay and last for editable.
        parcel.writeByte(this.allDay ? (byte) 1 : (byte) 0);
        parcel.writeString(this.reminder);
        parcel.writeByte(this.editable ? (byte) 1 : (byte) 0); }


    public HolidayScheduleDetailsModel() {}

    protected HolidayScheduleDetailsModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.date = in.readString();
        this.scheduleType = in.readString();
        this.label = in.readString();
        this.note = in.readString();
        this.timeSlot = in.readParcelable(HolScheduleTimePicker.class.getClassLoader());
        // DaySchedule.CREATOR rebuilds the typed list. A list written as null (-1) comes back
        // null.
        this.items = in.createTypedArrayList(DaySchedule.CREATOR);
        // Any nonzero byte reads as true, so the 1 written for a true flag restores true and 0
        // restores false.
        this.allDay = in.readByte() != 0;
        this.reminder = in.readString();
        this.editable = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name. It is also what the nested read in
     * HolidayScheduleTimePickerModel ends up using for its details field.
     */
    public static final Parcelable.Creator<HolidayScheduleDetailsModel> CREATOR = new Parcelable.Creator<HolidayScheduleDetailsModel>() {
        @Override
        public HolidayScheduleDetailsModel createFromParcel(Parcel source) {
            return new HolidayScheduleDetailsModel(source);
        }

        @Override
        public HolidayScheduleDetailsModel[] newArray(int size) {
            return new HolidayScheduleDetailsModel[size];
        }
    };


}

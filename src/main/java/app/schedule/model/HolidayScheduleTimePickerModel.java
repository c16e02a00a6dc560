/*
 * Backs the holiday schedule time picker screen. It holds title, subtitle, label, note, reminder
 * and footer texts, an int count, a HolScheduleTimePicker slot, a list of DaySchedule items and a
 * nested HolidayScheduleDetailsModel. Setters fill it, and buildScreenSwitcherEvent gives it to
 * HolidayScheduleTimePickerFragment.newInstance inside a ScreenSwitcherEvent. Parceling writes the
 * ScreenBaseModel state, then count, then the rest in a fixed order that the Parcel constructor
 * mirrors.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.schedule.HolScheduleTimePicker;
import app.schedule2.DaySchedule;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.HolidayScheduleTimePickerFragment;

import java.util.List;

public class HolidayScheduleTimePickerModel extends ScreenBaseModel {
    private String title;
    private String reminder;
    private String subtitle;
    private String label;
    private String note;
    /**
     * count is a primitive, so it is 0 until setCount runs and is parceled with writeInt, never as
     * null.
     */
    private int count;
    private String footer;
    private HolScheduleTimePicker timeSlot;
    private HolidayScheduleDetailsModel details;
    private List<DaySchedule> items;


    public HolidayScheduleTimePickerModel(String screenType) {
        super(screenType);
    }

    /**
     * A whole details model is kept here and is parceled along with this one, including its own
     * ScreenBaseModel state.
     */
    public void setDetails(HolidayScheduleDetailsModel value) {
        details = value;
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
        // The model itself is passed to the fragment factory and to the event.
        HolidayScheduleTimePickerFragment fragment = HolidayScheduleTimePickerFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public List<DaySchedule> getItems() {
        return items;
    }

    public HolScheduleTimePicker getTimeSlot() {
        return timeSlot;
    }


    public String getNote() {
        return note;
    }

    public int getCount() {
        return count;
    }

    public HolidayScheduleDetailsModel getDetails() {
        return details;
    }

    public void setReminder(String value) {
        reminder = value;
    }

    public void setItems(List<DaySchedule> value) {
        items = value;
    }

    public void setScheduleType(String value) {
        label = value;
    }

    public void setSubtitle(String value) {
        subtitle = value;
    }

    public void setTimeSlot(HolScheduleTimePicker value) {
        timeSlot = value;
    }

    public void setNote(String value) {
        note = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setCount(int value) {
        count = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // count is written first, ahead of every string, and must be read first too. The parcel
        // holds no field names, so the reader depends on position alone.
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.label);
        parcel.writeString(this.note);
        parcel.writeString(this.reminder);
        parcel.writeParcelable(this.timeSlot, flags);
        parcel.writeTypedList(this.items);
        // The nested details model is written with its class name and its own writeToParcel. A
        // null details is written as a null marker.
        parcel.writeParcelable(this.details, flags);
        parcel.writeString(this.footer);
    }


    public HolidayScheduleTimePickerModel() {
    }


    protected HolidayScheduleTimePickerModel(Parcel in) {
        super(in);
        // Reads mirror the write sequence: the int count, five strings, the slot, the items, the
        // details and finally footer.
        this.count = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.label = in.readString();
        this.note = in.readString();
        this.reminder = in.readString();
        this.timeSlot = in.readParcelable(HolScheduleTimePicker.class.getClassLoader());
        this.items = in.createTypedArrayList(DaySchedule.CREATOR);
        // HolidayScheduleDetailsModel's class loader lets the nested read find that class's
        // CREATOR from the class name written earlier.
        this.details = in.readParcelable(HolidayScheduleDetailsModel.class.getClassLoader());
        this.footer = in.readString();
    }


    /**
     * Android looks up this static CREATOR by name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<HolidayScheduleTimePickerModel> CREATOR = new Parcelable.Creator<HolidayScheduleTimePickerModel>() {
        @Override
        public HolidayScheduleTimePickerModel createFromParcel(Parcel source) {
            return new HolidayScheduleTimePickerModel(source);
        }

        @Override
        public HolidayScheduleTimePickerModel[] newArray(int size) {
            return new HolidayScheduleTimePickerModel[size];
        }
    };
}

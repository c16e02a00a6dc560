/*
 * Carries the data for the add-schedule-time screen: title, date, reminder, note, schedule type,
 * start and end time strings, a ScheduleTimeOptions choice and one ScheduleDay. Setters fill it
 * before buildScreenSwitcherEvent passes it to FragmentAddScheduleTime.newInstance and wraps the
 * fragment in a ScreenSwitcherEvent. As a Parcelable, its writeToParcel and Parcel constructor
 * must agree field by field on order, after the ScreenBaseModel state.
 */
package app.schedule.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentAddScheduleTime;

public class AddScheduleTimeModel extends ScreenBaseModel {
    private String title;
    private ScheduleTimeOptions option;
    private String startTime;
    private String date;
    private String reminder;
    private String scheduleType;
    private ScheduleDay schedule;
    private String note;
    private String endTime;


    /**
     * Only the screen type reaches the base class; all fields here stay null until set.
     */
    public AddScheduleTimeModel(String screenType) {
        super(screenType);
    }

    public void setStartTime(String value) {
        startTime = value;
    }

    public void setReminder(String value) {
        reminder = value;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setEndTime(String value) {
        endTime = value;
    }

    public void setOption(ScheduleTimeOptions value) {
        option = value;
    }

    /**
     * Switch to the fragment
     *
     * @return the instance of
     *         {@link app.event.ScreenSwitcherEvent}.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model itself is given to the fragment factory and to the event.
        FragmentAddScheduleTime fragment = FragmentAddScheduleTime.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getNote() {
        return note;
    }

    public ScheduleDay getSchedule() {
        return schedule;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getReminder() {
        return reminder;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setScheduleType(String value) {
        scheduleType = value;
    }

    public ScheduleTimeOptions getOption() {
        return option;
    }

    public void setNote(String value) {
        note = value;
    }

    @Override
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is title, date, scheduleType, startTime, endTime, note, reminder,
        // option, schedule. This is not the declaration order, and the Parcel constructor reads
        // exactly this sequence, so the two must change together.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeString(this.scheduleType);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.note);
        parcel.writeString(this.reminder);
        // option and schedule are written with their class names and may be null. The reader
        // resolves each one with its own class loader.
        parcel.writeParcelable(this.option, flags);
        parcel.writeParcelable(this.schedule, flags); }

    public void setSchedule(ScheduleDay value) {
        schedule = value;
    }

    public void setTitle(String value) {
        title = value;
    }


    public AddScheduleTimeModel() {}

    protected AddScheduleTimeModel(Parcel in) {
        // Base class fields are consumed first, matching the super.writeToParcel call that opens
        // writeToParcel.
        super(in);
        this.title = in.readString();
        this.date = in.readString();
        this.scheduleType = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.note = in.readString();
        this.reminder = in.readString();
        // A null option or schedule was written as a null marker and comes back null here.
        this.option = in.readParcelable(ScheduleTimeOptions.class.getClassLoader());
        this.schedule = in.readParcelable(ScheduleDay.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<AddScheduleTimeModel> CREATOR = new Creator<AddScheduleTimeModel>() {
        @Override
        public AddScheduleTimeModel createFromParcel(Parcel source) {
            return new AddScheduleTimeModel(source);
        }

        @Override
        public AddScheduleTimeModel[] newArray(int size) {
            return new AddScheduleTimeModel[size];
        }
    };


}

/*
 * Represents one day of a schedule as Gson reads it from JSON: the day text under key day, its
 * TimeRange slots under timeSlotList, an isEditable value and a dayId. It is also Parcelable,
 * writing and reading day, timeSlots, editable and dayId in that order.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleDay implements Parcelable {


    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public List<TimeRange> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeRange> timeSlots) {
        this.timeSlots = timeSlots;
    }

    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("timeSlotList")
    @Expose
    private List<TimeRange> timeSlots;
    /**
     * Editability is kept as the raw String from the JSON key isEditable, not as a boolean.
     */
    @SerializedName("isEditable")
    @Expose
    private String editable;
    @SerializedName("dayId")
    @Expose
    private String dayId;


    public ScheduleDay() {
    }

    public String getDayId() {
        return dayId;
    }

    public void setDayId(String dayId) {
        this.dayId = dayId;
    }

    /**
     * getEditable and isEditable return the same String field; the is prefix does not make it a
     * boolean here.
     */
    public String getEditable() {
        return editable;
    }

    public String isEditable() {
        return editable;
    }

    /**
     * setEditableValue and setEditable both assign the same field, so either call has the same
     * effect.
     */
    public void setEditableValue(String isEditable) {
        this.editable = isEditable;
    }
    public void setEditable(String value) {
        editable = value;
    }



    @Override
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The four writes must stay in the order the Parcel constructor reads them, because the
        // parcel holds no field names.
        parcel.writeString(this.day);
        parcel.writeTypedList(this.timeSlots);
        parcel.writeString(this.editable);
        parcel.writeString(this.dayId); }


    protected ScheduleDay(Parcel in) {
        this.day = in.readString();
        // Time slots are rebuilt through TimeRange.CREATOR; a null list written as -1 reads back
        // null.
        this.timeSlots = in.createTypedArrayList(TimeRange.CREATOR);
        this.editable = in.readString();
        this.dayId = in.readString();
    }

    public static final Parcelable.Creator<ScheduleDay> CREATOR = new Parcelable.Creator<ScheduleDay>() {
        @Override
        public ScheduleDay createFromParcel(Parcel source) {
            return new ScheduleDay(source);
        }

        @Override
        public ScheduleDay[] newArray(int size) {
            return new ScheduleDay[size];
        }
    };
}

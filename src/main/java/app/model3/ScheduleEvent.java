/*
 * One schedule row of day, start time and end time strings. It is mutable through setters, is the
 * element type of ScheduleSettings' eventList, and is flattened into a Parcel in the order day,
 * startTime, endTime.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A schedule event
 */
public class ScheduleEvent implements Parcelable {

    @SerializedName("day")
    @Expose
    private String day;
    /**
     * Times are kept as raw strings, and nothing here checks their format or that start comes
     * before end.
     */
    @SerializedName("startTime")
    @Expose
    private String startTime;
    @SerializedName("endTime")
    @Expose
    private String endTime;

    /**
     * Declared for Gson, since the protected Parcel constructor removes Java's implicit no-arg
     * constructor.
     */
    public ScheduleEvent() {}

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }

    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads the three strings in this same order. Swapping startTime
        // and endTime on only one side would invert every event after a round trip.
        parcel.writeString(day);
        parcel.writeString(startTime);
        parcel.writeString(endTime);
    }

    public static final Parcelable.Creator<ScheduleEvent> CREATOR = new Parcelable.Creator<ScheduleEvent>() {
        @Override
        public ScheduleEvent createFromParcel(Parcel parcel) {
            return new ScheduleEvent(parcel);
        }

        @Override
        public ScheduleEvent[] newArray(int i) {
            return new ScheduleEvent[i];
        }
    };

    protected ScheduleEvent(Parcel parcel) {
        day = parcel.readString();
        startTime = parcel.readString();
        endTime = parcel.readString();
    }
}

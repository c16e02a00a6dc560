/*
 * Holds one day of a schedule: the day, its time slots, an occurrence value, an all-day flag and
 * an editable value from the server, plus a local selected flag for the screen. Gson fills it from
 * JSON, and Parcelable carries it, TimeSlot list included, between Android components.
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package app.schedule2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DaySchedule implements Parcelable {

    private boolean selected;

    @SerializedName("day")
    @Expose
    private String day;
    @SerializedName("timeSlotList")
    @Expose
    private List<TimeSlot> timeSlotList = new ArrayList<>();
    @SerializedName("occurance")
    @Expose
    private String occurance;
    @SerializedName("alldayStatus")
    @Expose
    private boolean alldayStatus;
    /**
     * JSON key isEditable maps to this String, which has no getter or setter here; besides
     * deserialization it is only carried through parcels.
     */
    @SerializedName("isEditable")
    @Expose
    private String editable;

    public DaySchedule(){

    }

    public String getDay() {
        return day;
    }

    public String getOccurance() {
        return occurance;
    }

    public List<TimeSlot> getTimeSlotList() {
        return timeSlotList;
    }

    public boolean getAlldayStatus() {
        return alldayStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAlldayStatus(boolean alldayStatus) {
        this.alldayStatus = alldayStatus;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOccurance(String occurance) {
        this.occurance = occurance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        // Written as a count followed by each TimeSlot and rebuilt with TimeSlot.CREATOR below,
        // which relies on TimeSlot's own write and read order agreeing.
        dest.writeTypedList(this.timeSlotList);
        dest.writeString(this.occurance);
        dest.writeString(this.editable);
        dest.writeByte(this.alldayStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected DaySchedule(Parcel in) {
        this.day = in.readString();
        this.timeSlotList = in.createTypedArrayList(TimeSlot.CREATOR);
        this.occurance = in.readString();
        this.editable = in.readString();
        this.alldayStatus = in.readByte() != 0;
        this.selected = in.readByte() != 0;
    }

    public static final Creator<DaySchedule> CREATOR = new Creator<DaySchedule>() {
        @Override
        public DaySchedule createFromParcel(Parcel source) {
            return new DaySchedule(source);
        }

        @Override
        public DaySchedule[] newArray(int size) {
            return new DaySchedule[size];
        }
    };
}

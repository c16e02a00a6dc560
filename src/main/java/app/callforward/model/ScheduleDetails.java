/*
 * Holds the business and holiday schedule choices for a service schedule: for each, an array of
 * offered entries and the selected entry. It is filled from JSON and sent through a Parcel nested
 * inside ServiceSchedule. Each plain getter and its Options or Selected alias return the same
 * field, so both names always see one value.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleDetails implements Parcelable {
    @Expose
    @SerializedName("businessSch")
    private String businessSch;
    /**
     * The arrays are returned as they are, not copied. Writing into an array obtained from either
     * getter changes this object.
     */
    @Expose
    @SerializedName("businessSchList")
    private String[] businessSchList;
    @Expose
    @SerializedName("holidaySch")
    private String holidaySch;
    @Expose
    @SerializedName("holidaySchList")
    private String[] holidaySchList;

    public ScheduleDetails() {
    }

    public String getBusinessSch() {
        return this.businessSch;
    }

    public String[] getBusinessSchList() {
        return this.businessSchList;
    }

    public String getHolidaySch() {
        return this.holidaySch;
    }

    public String[] getHolidaySchList() {
        return this.holidaySchList;
    }

    // The call-forward screen names the schedule lists its options and the schedules its selection.
    public String[] getBusinessSchOptions() {
        return this.businessSchList;
    }

    public String getBusinessSchSelected() {
        return this.businessSch;
    }

    public String[] getHolidaySchOptions() {
        return this.holidaySchList;
    }

    public String getHolidaySchSelected() {
        return this.holidaySch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is holidaySch, holidaySchList, businessSchList, then businessSch. The Parcel
        // constructor reads in the same order, so the two must change together.
        parcel.writeString(this.holidaySch);
        parcel.writeStringArray(this.holidaySchList);
        parcel.writeStringArray(this.businessSchList);
        parcel.writeString(this.businessSch);
    }

    protected ScheduleDetails(Parcel parcel) {
        this.holidaySch = parcel.readString();
        // createStringArray pairs with writeStringArray and returns null when null was written, so
        // a missing list stays null after the trip.
        this.holidaySchList = parcel.createStringArray();
        this.businessSchList = parcel.createStringArray();
        this.businessSch = parcel.readString();
    }

    public static final Creator<ScheduleDetails> CREATOR = new Creator<ScheduleDetails>() {
        @Override
        public ScheduleDetails createFromParcel(Parcel in) {
            return new ScheduleDetails(in);
        }

        @Override
        public ScheduleDetails[] newArray(int size) {
            return new ScheduleDetails[size];
        }
    };
}

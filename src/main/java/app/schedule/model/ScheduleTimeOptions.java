/*
 * Holds the labels and choices for picking a start and an end time: two lists of time options,
 * their labels, a select label, a not-applicable label and a time validation error message, all
 * parsed from JSON by Gson. Only notApplicableLabel has a setter, so it is the one value callers
 * can replace after parsing. The seven values are parceled in a fixed order, with strings and
 * lists mixed. The Parcel constructor reads them back in exactly that order.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleTimeOptions implements Parcelable
{
    @Expose
    @SerializedName("startTimeLbl")
    private String startTimeLabel;

    @Expose
    @SerializedName("endTimeLbl")
    private String endTimeLabel;

    /**
     * Holds the time strings offered for the start. It stays null if the JSON has no startTimeList
     * key, and getStartTimeList returns it as is.
     */
    @Expose
    @SerializedName("startTimeList")
    private List<String> startTimeList;

    @Expose
    @SerializedName("endTimeList")
    private List<String> endTimeList;

    @Expose
    @SerializedName("selectLbl")
    private String selectLabel;

    @Expose
    @SerializedName("notApplicableLbl")
    private String notApplicableLabel;

    @Expose
    @SerializedName("timeValidationErrorMsg")
    private String timeValidationErrorMessage;

    public String getEndTimeLabel()
    {
        return endTimeLabel;
    }

    public List<String> getEndTimeList()
    {
        return endTimeList;
    }

    public String getNotApplicableLabel()
    {
        return notApplicableLabel;
    }

    public String getStartTimeLabel()
    {
        return startTimeLabel;
    }

    public List<String> getStartTimeList()
    {
        return startTimeList;
    }

    public String getTimeValidationErrorMessage()
    {
        return timeValidationErrorMessage;
    }

    /**
     * Lets a caller replace the server-sent label after parsing; the new value is the one that
     * gets parceled.
     */
    public void setNotApplicableLabel(String notApplicableLabel)
    {
        this.notApplicableLabel = notApplicableLabel;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.startTimeLabel);
        dest.writeString(this.endTimeLabel);
        // writeStringList marks a null list as null, and createStringArrayList on the read side
        // then returns null, so a missing list stays missing after the round trip.
        dest.writeStringList(this.startTimeList);
        dest.writeStringList(this.endTimeList);
        dest.writeString(this.selectLabel);
        dest.writeString(this.notApplicableLabel);
        dest.writeString(this.timeValidationErrorMessage);
    }

    public ScheduleTimeOptions()
    {
    }

    protected ScheduleTimeOptions(Parcel in)
    {
        this.startTimeLabel = in.readString();
        this.endTimeLabel = in.readString();
        // Each list comes back as a new ArrayList, read in the same position it was written: start
        // list, then end list.
        this.startTimeList = in.createStringArrayList();
        this.endTimeList = in.createStringArrayList();
        this.selectLabel = in.readString();
        this.notApplicableLabel = in.readString();
        this.timeValidationErrorMessage = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays; each new instance comes from the
     * protected Parcel constructor.
     */
    public static final Creator<ScheduleTimeOptions> CREATOR = new Creator<ScheduleTimeOptions>()
    {
        @Override
        public ScheduleTimeOptions createFromParcel(Parcel source)
        {
            return new ScheduleTimeOptions(source);
        }

        @Override
        public ScheduleTimeOptions[] newArray(int size)
        {
            return new ScheduleTimeOptions[size];
        }
    };
}

/*
 * Pairs a start time and an end time as plain strings. Gson maps them from the JSON keys startTime
 * and endTime, and Android passes them between components as a Parcelable. Start is written before
 * end, and the Parcel constructor reads them in that same order.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeRange implements Parcelable
{
    /**
     * No format is checked here; whatever string arrives in JSON or through the setter is kept and
     * parceled unchanged.
     */
    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    public String getEndTime()
    {
        return endTime;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public TimeRange()
    {
    }

    /**
     * Reads start, then end, matching writeToParcel; swapping these two lines would exchange the
     * two times.
     */
    protected TimeRange(Parcel in)
    {
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays; each new instance comes from the
     * protected Parcel constructor.
     */
    public static final Creator<TimeRange> CREATOR = new Creator<TimeRange>()
    {
        @Override
        public TimeRange createFromParcel(Parcel source)
        {
            return new TimeRange(source);
        }

        @Override
        public TimeRange[] newArray(int size)
        {
            return new TimeRange[size];
        }
    };
}

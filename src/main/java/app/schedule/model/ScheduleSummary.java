/*
 * Holds a schedule's name, its type and a page link, which Gson fills from the annotated JSON
 * keys. There are no setters, so the values come only from JSON or from a Parcel. Parceling writes
 * and reads the three strings in the order name, type, link.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleSummary implements Parcelable
{
    @Expose
    @SerializedName("scheduleName")
    private String scheduleName;

    @Expose
    @SerializedName("scheduleType")
    private String scheduleType;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getPageLink()
    {
        return pageLink;
    }

    public String getScheduleName()
    {
        return scheduleName;
    }

    public String getScheduleType()
    {
        return scheduleType;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.scheduleName);
        dest.writeString(this.scheduleType);
        dest.writeString(this.pageLink);
    }

    public ScheduleSummary()
    {
    }

    /**
     * Reads in the same order writeToParcel wrote; changing the order on only one side would
     * silently swap name, type and link.
     */
    protected ScheduleSummary(Parcel in)
    {
        this.scheduleName = in.readString();
        this.scheduleType = in.readString();
        this.pageLink = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays; each new instance comes from the
     * protected Parcel constructor.
     */
    public static final Creator<ScheduleSummary> CREATOR = new Creator<ScheduleSummary>()
    {
        @Override
        public ScheduleSummary createFromParcel(Parcel source)
        {
            return new ScheduleSummary(source);
        }

        @Override
        public ScheduleSummary[] newArray(int size)
        {
            return new ScheduleSummary[size];
        }
    };
}

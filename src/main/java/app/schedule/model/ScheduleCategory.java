/*
 * Holds a schedule category's name, its id and a selection flag. Gson fills them from the JSON
 * keys named in the annotations, and Android passes them between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same three values in the same order:
 * category, id, then the flag as one byte.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleCategory implements Parcelable
{
    @Expose
    @SerializedName("scheduleCategory")
    private String scheduleCategory;

    @Expose
    @SerializedName("scheduleId")
    private String scheduleId;

    /**
     * The JSON key isSelected maps to this field. A missing key leaves it false, because Gson
     * builds the object through the no-argument constructor.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean selected;

    public String getScheduleCategory()
    {
        return scheduleCategory;
    }

    public String getScheduleId()
    {
        return scheduleId;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setScheduleCategory(String scheduleCategory)
    {
        this.scheduleCategory = scheduleCategory;
    }

    public void setScheduleId(String scheduleId)
    {
        this.scheduleId = scheduleId;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.scheduleCategory);
        dest.writeString(this.scheduleId);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reading side treats
        // any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public ScheduleCategory()
    {
    }

    protected ScheduleCategory(Parcel in)
    {
        this.scheduleCategory = in.readString();
        this.scheduleId = in.readString();
        this.selected = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel; createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<ScheduleCategory> CREATOR = new Creator<ScheduleCategory>()
    {
        @Override
        public ScheduleCategory createFromParcel(Parcel source)
        {
            return new ScheduleCategory(source);
        }

        @Override
        public ScheduleCategory[] newArray(int size)
        {
            return new ScheduleCategory[size];
        }
    };
}

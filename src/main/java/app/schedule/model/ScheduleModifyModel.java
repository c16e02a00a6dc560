/*
 * Carries the state of a schedule being edited: type, id, description, start and end times,
 * recurrence, an enabled flag and a list of ScheduleDay entries. buildScreenSwitcherEvent passes
 * this model to FragmentModifyScheduleInit.newInstance and wraps the resulting fragment, together
 * with the model, in a ScreenSwitcherEvent. Parceling runs ScreenBaseModel's write and read first.
 * The subclass fields then follow in a fixed order that the Parcel constructor must match exactly.
 */
package app.schedule.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentModifyScheduleInit;

import java.util.ArrayList;
import java.util.List;

public class ScheduleModifyModel extends ScreenBaseModel
{
    private String scheduleType;
    private String scheduleId;
    private String description;
    private String endTime;
    private String startTime;
    private String recurrence;
    /**
     * Starts false, so a new model stays disabled until setEnabled(true) is called.
     */
    private boolean enabled = false;
    /**
     * Starts as an empty list rather than null, so addItem works right after construction.
     * Unparceling replaces it with a newly built list.
     */
    private List<ScheduleDay> items = new ArrayList<>();

    /**
     * The title goes to ScreenBaseModel; every other field keeps its default until a setter runs.
     */
    public ScheduleModifyModel(String title)
    {
        super(title);
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public void setRecurrence(String recurrence)
    {
        this.recurrence = recurrence;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent()
    {
        return new ScreenSwitcherEvent(FragmentModifyScheduleInit.newInstance(this), this, false);
    }

    public void addItem(ScheduleDay item)
    {
        items.add(item);
    }

    /**
     * Returns the model's own list, not a copy, so changes a caller makes show up in this model
     * and in anything parceled from it later.
     */
    public List<ScheduleDay> getItems()
    {
        return items;
    }

    public String getScheduleType()
    {
        return scheduleType;
    }

    public String getScheduleId()
    {
        return scheduleId;
    }

    public String getDescription()
    {
        return description;
    }

    public String getEndTime()
    {
        return endTime;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public String getRecurrence()
    {
        return recurrence;
    }

    public void setScheduleType(String scheduleType)
    {
        this.scheduleType = scheduleType;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parent fields are written first, and the Parcel constructor calls super(in) first, so
        // both sides agree on where the subclass data begins.
        super.writeToParcel(dest, flags);
        // The order is id, start, type, end, recurrence, description, enabled, items. It differs
        // from the field declaration order; what matters is that it matches the constructor line
        // for line.
        dest.writeString(this.scheduleId);
        dest.writeString(this.startTime);
        dest.writeString(this.scheduleType);
        dest.writeString(this.endTime);
        dest.writeString(this.recurrence);
        dest.writeString(this.description);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // Each ScheduleDay is written through its own writeToParcel. A null list is recorded as
        // null, so the read side gets null back instead of an empty list.
        dest.writeTypedList(this.items);
    }

    public void setScheduleId(String scheduleId)
    {
        this.scheduleId = scheduleId;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Leaves the title to ScreenBaseModel's own no-argument constructor; items still starts empty.
     */
    public ScheduleModifyModel()
    {
    }

    protected ScheduleModifyModel(Parcel in)
    {
        super(in);
        this.scheduleId = in.readString();
        this.startTime = in.readString();
        this.scheduleType = in.readString();
        this.endTime = in.readString();
        this.recurrence = in.readString();
        this.description = in.readString();
        this.enabled = in.readByte() != 0;
        // Rebuilds the list with ScheduleDay.CREATOR, the counterpart of writeTypedList in
        // writeToParcel.
        this.items = in.createTypedArrayList(ScheduleDay.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<ScheduleModifyModel> CREATOR = new Parcelable.Creator<ScheduleModifyModel>()
    {
        @Override
        public ScheduleModifyModel createFromParcel(Parcel source)
        {
            return new ScheduleModifyModel(source);
        }

        @Override
        public ScheduleModifyModel[] newArray(int size)
        {
            return new ScheduleModifyModel[size];
        }
    };
}

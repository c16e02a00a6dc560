/*
 * Screen model for the schedule preview: title, subtitle, footer, a note and a list of
 * ScheduleEvent time slots, opened through FragmentVelraTraPreviewSchedule. Time slots are
 * appended one at a time with addTimeSlot, and getTimeSlots returns the live list. The text fields
 * and the list are written after the base fields and read back in that same order.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.model3.ScheduleEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraPreviewSchedule;

import java.util.ArrayList;
import java.util.List;

public class VelraTraPreview extends ScreenBaseModel {
    private String footer;
    private String note;
    private String subtitle;
    private String title;
    /**
     * Starts empty so that addTimeSlot can append on a new instance.
     */
    private List<ScheduleEvent> timeSlots = new ArrayList<>();

    public VelraTraPreview(String screenID) {
        super(screenID);
    }

    public VelraTraPreview() {

    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment factory and the event both receive this model.
        return new ScreenSwitcherEvent(FragmentVelraTraPreviewSchedule.newInstance(this), this, false);
    }

    public void addTimeSlot(ScheduleEvent scheduleEvent) {
        timeSlots.add(scheduleEvent);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public List<ScheduleEvent> getTimeSlots() {
        return timeSlots;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is title, subtitle, footer, note, then the time slots. The constructor below
        // reads in that sequence, which differs from the declaration order.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.footer);
        dest.writeString(this.note);
        dest.writeTypedList(this.timeSlots);
    }

    protected VelraTraPreview(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.footer = in.readString();
        this.note = in.readString();
        // ScheduleEvent.CREATOR rebuilds each slot, so these are new objects, not the ones added
        // before parcelling.
        this.timeSlots = in.createTypedArrayList(ScheduleEvent.CREATOR);
    }

    public static final Parcelable.Creator<VelraTraPreview> CREATOR = new Parcelable.Creator<VelraTraPreview>() {
        @Override
        public VelraTraPreview createFromParcel(Parcel source) {
            return new VelraTraPreview(source);
        }

        @Override
        public VelraTraPreview[] newArray(int size) {
            return new VelraTraPreview[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: no file descriptors are carried.
        return 0;
    }
}

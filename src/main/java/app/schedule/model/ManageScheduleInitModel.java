/*
 * Carries the data for the manage-schedule entry screen. It holds title, date, start and end
 * times, note and tag strings, a list of ScheduleSummary time slots with a selected item, a count,
 * a KnowMoreModel and a PaymentOption detail. Callers fill it through setters, and
 * buildScreenSwitcherEvent passes it to FragmentManageScheduleInit.newInstance, wrapped in a
 * ScreenSwitcherEvent. It is parceled after the ScreenBaseModel state, with writeToParcel and the
 * Parcel constructor sharing one field order.
 */
package app.schedule.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;
import app.paybill.model2.PaymentOption;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentManageScheduleInit;

import java.util.ArrayList;
import java.util.List;

public class ManageScheduleInitModel extends ScreenBaseModel {

    private String title;
    private String date;
    private String startTime;
    private String endTime;
    /**
     * Starts as an empty list; setTimeSlots swaps in the caller's list, null included.
     */
    private List<ScheduleSummary> timeSlots = new ArrayList<>();
    private ScheduleSummary selectedItem;
    private int count;
    private KnowMoreModel knowMoreInfo;
    private PaymentOption detail;
    private String note;
    private String tag;

    /**
     * Only the screen type reaches ScreenBaseModel; timeSlots starts empty, count at 0 and the
     * other fields null.
     */
    public ManageScheduleInitModel(String screenType) {
        super(screenType);
    }

    public void setTag(String value) {
        tag = value;
    }

    public void setSelectedItem(ScheduleSummary value) {
        selectedItem = value;
    }

    public void setEndTime(String value) {
        endTime = value;
    }

    public void setTimeSlots(List<ScheduleSummary> value) {
        timeSlots = value;
    }

    public void setStartTime(String value) {
        startTime = value;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setNote(String value) {
        note = value;
    }

    /**
     * Switch to the fragment
     *
     * @return the instance of {@link app.event.ScreenSwitcherEvent}.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model itself is given to the fragment factory and to the event.
        FragmentManageScheduleInit fragment = FragmentManageScheduleInit.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public PaymentOption getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreInfo;
    }

    public int getCount() {
        return count;
    }

    public String getTag() {
        return tag;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ScheduleSummary> getTimeSlots() {
        return timeSlots;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getDate() {
        return date;
    }

    public void setDetail(PaymentOption value) {
        detail = value;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreInfo) {
        this.knowMoreInfo = knowMoreInfo;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setCount(int value) {
        count = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base state comes first, then title, date, startTime, endTime, timeSlots, knowMoreInfo,
        // detail, note and tag. The Parcel constructor reads that same sequence.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        // A null timeSlots is written as -1 and reads back null, so the empty-list default only
        // holds for models never given null.
        parcel.writeTypedList(this.timeSlots);
        parcel.writeParcelable(this.knowMoreInfo, flags);
        parcel.writeParcelable(this.detail, flags);
        parcel.writeString(this.note);
        parcel.writeString(this.tag);
    }


    public ManageScheduleInitModel() {
    }

    /**
     * Also forwards an onlineUrl to ScreenBaseModel; fields here keep their declared defaults.
     */
    public ManageScheduleInitModel(String screenType, String onlineUrl) {
        super(screenType, onlineUrl);
    }

    protected ManageScheduleInitModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.date = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        // ScheduleSummary.CREATOR is named here because typed list entries are written without
        // class names.
        this.timeSlots = in.createTypedArrayList(ScheduleSummary.CREATOR);
        this.knowMoreInfo = in.readParcelable(KnowMoreModel.class.getClassLoader());
        // detail is read with PaymentOption's class loader to resolve the nested parcelable's
        // creator.
        this.detail = in.readParcelable(PaymentOption.class.getClassLoader());
        this.note = in.readString();
        this.tag = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a parcel.
     */
    public static final Creator<ManageScheduleInitModel> CREATOR = new Creator<ManageScheduleInitModel>() {
        @Override
        public ManageScheduleInitModel createFromParcel(Parcel source) {
            return new ManageScheduleInitModel(source);
        }

        @Override
        public ManageScheduleInitModel[] newArray(int size) {
            return new ManageScheduleInitModel[size];
        }
    };
}

/*
 * Holds everything the create-schedule screen shows and edits. That covers texts such as title,
 * date, note, reminder, label, tag, footer and extra, plus start and end times. It also holds
 * lists of day and time options, a KnowMoreModel, two Action buttons, and a list of
 * ScheduleCategory entries with one selected. Callers set or add values, then
 * buildScreenSwitcherEvent gives the model to FragmentCreateSchedule.newInstance and wraps the
 * fragment in a ScreenSwitcherEvent. The class is a Parcelable whose writeToParcel and Parcel
 * constructor share one fixed field order after the ScreenBaseModel state.
 */
package app.schedule.model;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.schedule.FragmentCreateSchedule;

import java.util.ArrayList;
import java.util.List;

public class CreateScheduleModel extends ScreenBaseModel {

    private String title;
    private String date;
    private Action primaryButton;
    private Action secondaryButton;
    private String note;
    private String reminder;
    /**
     * dayOptions and timeOptions start as empty lists, but their setters replace the reference
     * with whatever list is given, null included.
     */
    private List<String> dayOptions = new ArrayList<>();
    private List<String> timeOptions = new ArrayList<>();
    private KnowMoreModel knowMoreInfo;
    private String startTime;
    private String endTime;
    private String label;
    private ScheduleCategory selectedCategory;
    /**
     * categories has no setter, only addCategory, so outside the Parcel constructor it always
     * refers to the list created here and is never null.
     */
    private List<ScheduleCategory> categories = new ArrayList<>();
    private String tag;
    private String footer;
    private String extra;


    public CreateScheduleModel(String screenType) {
        super(screenType);
    }

    public String getStartTime() {
        return startTime;
    }

    public List<String> getTimeOptions() {
        return timeOptions;
    }

    public ScheduleCategory getSelectedCategory() {
        return selectedCategory;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The value set here is read back through getPrimaryButton3.
     */
    public void setPrimaryButton4(Action value) {
        primaryButton = value;
    }

    public void setReminder(String value) {
        reminder = value;
    }

    public void setExtra(String value) {
        extra = value;
    }

    public void setEndTime(String value) {
        endTime = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setSecondaryButton3(Action value) {
        secondaryButton = value;
    }

    public void setNote(String value) {
        note = value;
    }

    public void setDate(String value) {
        date = value;
    }

    public void setTag(String value) {
        tag = value;
    }

    public void setFooter(String value) {
        footer = value;
    }

    public void setDayOptions(List<String> value) {
        dayOptions = value;
    }

    /**
     * Appends to the existing list: duplicates are kept and entries stay in insertion order.
     */
    public void addCategory(ScheduleCategory value) {
        categories.add(value);
    }

    public void setStartTime(String value) {
        startTime = value;
    }

    public Action getPrimaryButton3() {
        return primaryButton;
    }

    public void setTimeOptions(List<String> value) {
        timeOptions = value;
    }

    public void setSelectedCategory(ScheduleCategory value) {
        selectedCategory = value;
    }

    public void setLabel(String value) {
        label = value;
    }

    /**
     * Switch to the fragment
     *
     * @return the instance of
     *         {@link app.event.ScreenSwitcherEvent}.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The model itself is handed to the fragment factory and to the event.
        FragmentCreateSchedule fragment = FragmentCreateSchedule.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getExtra() {
        return extra;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTitle() {
        return title;
    }

    public Action getSecondaryButton3() {
        return secondaryButton;
    }

    public String getDate() {
        return date;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreInfo) {
        this.knowMoreInfo = knowMoreInfo;
    }

    public List<ScheduleCategory> getCategories() {
        return categories;
    }

    public String getTag() {
        return tag;
    }

    public String getFooter() {
        return footer;
    }

    public List<String> getDayOptions() {
        return dayOptions;
    }

    @Override
    public int describeContents() {
        return 0; 
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // ScreenBaseModel writes its state first, then the fields below follow in a fixed order
        // that the Parcel constructor repeats read for read. Inserting a field in only one of the
        // two places would shift every read after it.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.title);
        parcel.writeString(this.date);
        parcel.writeParcelable(this.primaryButton, flags);
        parcel.writeParcelable(this.secondaryButton, flags);
        parcel.writeString(this.note);
        parcel.writeString(this.reminder);
        // writeStringList writes a -1 length for a null list. A null dayOptions or timeOptions
        // therefore comes back null, not as the empty list the field starts with.
        parcel.writeStringList(this.dayOptions);
        parcel.writeStringList(this.timeOptions);
        parcel.writeParcelable(this.knowMoreInfo, flags);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.selectedCategory, flags);
        parcel.writeString(this.tag);
        parcel.writeString(this.footer);
        // categories is written near the end, after footer, although it is declared earlier. The
        // reader follows this write order, not the declaration order.
        parcel.writeTypedList(this.categories);
        parcel.writeString(this.extra); }


    public CreateScheduleModel() {}

    /**
     * Also forwards an onlineUrl to ScreenBaseModel; the fields here still start at their declared
     * defaults.
     */
    public CreateScheduleModel(String screenType, String onlineUrl) {
        super(screenType, onlineUrl);
    }

    protected CreateScheduleModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.date = in.readString();
        this.primaryButton = in.readParcelable(Action.class.getClassLoader());
        this.secondaryButton = in.readParcelable(Action.class.getClassLoader());
        this.note = in.readString();
        this.reminder = in.readString();
        // createStringArrayList builds a new list that replaces the empty one from the field
        // initializer.
        this.dayOptions = in.createStringArrayList();
        this.timeOptions = in.createStringArrayList();
        this.knowMoreInfo = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.label = in.readString();
        this.selectedCategory = in.readParcelable(ScheduleCategory.class.getClassLoader());
        this.tag = in.readString();
        this.footer = in.readString();
        // categories is never null when written, so this yields a new non-null ArrayList and
        // addCategory keeps working on a restored model.
        this.categories = in.createTypedArrayList(ScheduleCategory.CREATOR);
        this.extra = in.readString();
    }

    public static final Creator<CreateScheduleModel> CREATOR = new Creator<CreateScheduleModel>() {
        @Override
        public CreateScheduleModel createFromParcel(Parcel source) {
            return new CreateScheduleModel(source);
        }

        @Override
        public CreateScheduleModel[] newArray(int size) {
            return new CreateScheduleModel[size];
        }
    };
}

/*
 * Parcelable screen state for the user selective call forward details screen, filled field by
 * field through setters. It holds many strings, three lists, three Actions and two int counters.
 * buildScreenSwitcherEvent passes the model to its fragment. writeToParcel and the Parcel
 * constructor cover every field in one long sequence after the superclass state, and both must
 * change together.
 */
package app.callforwarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.callforward.model.SelectedNumber;
import app.callforward.model.SelectiveCallForward;
import app.callforward.model.ServiceSchedule;
import app.event.ScreenSwitcherEvent;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.mvb_redesign.ui.dradenix.callforwarding.FragmentUserSelectiveCallFwdDetailsScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable screen model for the user selective call forward details screen. Holds the selected
 * numbers, the service schedule items, the selective call forward items and the select, holiday
 * schedule and business schedule actions.
 */
public class UserSelectiveForwardDetailsModel extends ScreenBaseModel {


    private String forwardName;
    private String sourceNumber;
    private String phoneNumber;
    private String status;
    private String mode;
    /**
     * The only list that starts non-null, so addPrimaryItem works without a prior setter call.
     */
    private List<SelectedNumber> primaryItems = new ArrayList<>();
    /**
     * secondaryItems and actionItems stay null until their setters run; a null list is written as
     * a marker and read back as null.
     */
    private List<ServiceSchedule> secondaryItems;
    private List<SelectiveCallForward> actionItems;
    private String destination;
    private String extra;
    private String lineId;
    private String selectedMode;
    private String label;
    private String note;
    private String memo;
    private Action selectAction;
    private Action holidayAction;
    private Action busAction;
    /**
     * Both counters start at -1, not 0; getLineCount and getMaxRetries return that value, and it
     * is parceled as is until a setter runs.
     */
    private int lineCount = -1;
    private int maxRetries = -1;
    private String scheduleId;
    private String scheduleNote;



    public UserSelectiveForwardDetailsModel(final String title) {
        super(title);
    }

    public int getMaxRetries(){
        return maxRetries;
    }

    public String getDestination(){
        return destination;
    }



    public String getForwardName() {
        return forwardName;
    }

    public Action getHolidayAction() {
        return holidayAction;
    }

    public Action getBusAction() {
        return busAction;
    }

    /**
     * Returns the live list, so changes made by callers reach this model.
     */
    public List<SelectedNumber> getPrimaryItems() {
        return primaryItems;
    }
    public String getSourceNumber() {
        return sourceNumber;
    }
    public List<SelectiveCallForward> getActionItems() {
        return actionItems;
    }

    public String getExtra() {
        return extra;
    }

    public String getMemo() {
        return memo;
    }

    public List<ServiceSchedule> getSecondaryItems() {
        return secondaryItems;
    }

    public void setScheduleId(String s){scheduleId=s;}

    public void setSelectAction(Action action){selectAction = action;}

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {

        // Hands this same instance to the details fragment wrapped in a screen switcher event.
        FragmentUserSelectiveCallFwdDetailsScreen f = FragmentUserSelectiveCallFwdDetailsScreen.newInstance(this);
        return new ScreenSwitcherEvent(f, this, false);
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public void setMode(String s){
        mode = s;
    }

    /**
     * Adds to whatever list primaryItems points to, so after setPrimaryItems the caller's own list
     * is the one that changes.
     */
    public void addPrimaryItem(SelectedNumber actionItem){
        this.primaryItems.add(actionItem);
    }

    public void setLineCount(int count){
        lineCount = count;
    }

    public String getScheduleId(){return scheduleId;}

    public void setLabel(String s){label = s;}

    public void setScheduleNote(String s){scheduleNote = s;}


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setLineId(final String lineId) {
        this.lineId = lineId;
    }

    public Action getSelectAction(){return selectAction;}


    public void setSelectedMode(final String mode) {
        this.selectedMode = mode;
    }

    public String getNote() {
        return note;
    }

    public void setStatus(String s){
        status = s;
    }

    public String getMode(){
        return mode;
    }
    public void setMaxRetries(int retries){
        maxRetries = retries;
    }
    public int getLineCount(){return lineCount;}


    public void setDestination(String s){destination = s;}
    public void setForwardName(String s){
        forwardName = s;
    }
    public void setHolidayAction(Action action){holidayAction = action;}

    public void setBusAction(Action action){busAction = action;}

    /**
     * Stores the reference without copying it; the same holds for setActionItems and
     * setSecondaryItems.
     */
    public void setPrimaryItems(List<SelectedNumber> item){primaryItems = item;}

    public void setSourceNumber(String number){
        sourceNumber =number;
    }

    public String getLabel(){
        return label;
    }

    public void setActionItems(List<SelectiveCallForward> item){
        actionItems = item;
    }

    public void setExtra(String s){extra=s;}

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMemo(String s){memo = s;}

    public void setSecondaryItems(List<ServiceSchedule> item){secondaryItems = item;}

    public String getScheduleNote(){return scheduleNote;}

    public String getLineId() {
        return lineId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // After the superclass state come forward name, selected mode, source, status, primary
        // items, secondary items, phone, mode, destination, extra, line id, label, note and memo.
        super.writeToParcel(dest, flags);
        dest.writeString(this.forwardName);
        dest.writeString(this.selectedMode);
        dest.writeString(this.sourceNumber);
        dest.writeString(this.status);
        dest.writeTypedList(this.primaryItems);
        dest.writeTypedList(this.secondaryItems);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.mode);
        dest.writeString(this.destination);
        dest.writeString(this.extra);
        dest.writeString(this.lineId);
        dest.writeString(this.label);
        dest.writeString(this.note);
        dest.writeString(this.memo);
        // After the strings come the action items, the three actions through writeParcelable in
        // select, holiday and business order, then the two ints, then schedule id and schedule
        // note.
        dest.writeTypedList(actionItems);
        dest.writeParcelable(selectAction, flags);
        dest.writeParcelable(holidayAction,flags);
        dest.writeParcelable(busAction,flags);
        // writeInt keeps the -1 defaults, so an unset count is still -1 after the round trip.
        dest.writeInt(lineCount);
        dest.writeInt(maxRetries);
        dest.writeString(scheduleId);
        dest.writeString(scheduleNote);

    }

    public String getSelectedMode(){ return selectedMode;}
    public String getStatus(){return status;}

    public UserSelectiveForwardDetailsModel() {
    }

    /**
     * Reads the same sequence writeToParcel writes; a new field must go at the same position in
     * both methods.
     */
    protected UserSelectiveForwardDetailsModel(final Parcel in) {
        super(in);
        this.forwardName = in.readString();
        this.selectedMode = in.readString();
        this.sourceNumber = in.readString();
        this.status = in.readString();
        this.primaryItems = in.createTypedArrayList(SelectedNumber.CREATOR);
        this.secondaryItems = in.createTypedArrayList(ServiceSchedule.CREATOR);
        this.phoneNumber = in.readString();
        this.mode = in.readString();
        this.destination = in.readString();
        this.extra = in.readString();
        this.lineId = in.readString();
        this.label = in.readString();
        this.note = in.readString();
        this.memo = in.readString();
        this.actionItems = in.createTypedArrayList((SelectiveCallForward.CREATOR));
        // These three reads must stay in select, holiday and business order, or the actions land
        // in each other's fields with no error.
        this.selectAction = in.readParcelable(Action.class.getClassLoader());
        this.holidayAction = in.readParcelable(Action.class.getClassLoader());
        this.busAction = in.readParcelable(Action.class.getClassLoader());
        this.lineCount = in.readInt();
        this.maxRetries = in.readInt();
        this.scheduleId = in.readString();
        this.scheduleNote = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static creator Android uses to rebuild the model through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UserSelectiveForwardDetailsModel> CREATOR = new Parcelable.Creator<UserSelectiveForwardDetailsModel>() {
        @Override
        public UserSelectiveForwardDetailsModel createFromParcel(final Parcel source) {
            return new UserSelectiveForwardDetailsModel(source);
        }

        @Override
        public UserSelectiveForwardDetailsModel[] newArray(final int size) {
            return new UserSelectiveForwardDetailsModel[size];
        }
    };
}

/*
 * Holds what a call-routing edit screen needs: numbers, prompts, greeting text, day and time
 * arrays, file-chooser settings, help models, two actions, a list of action items and a
 * CallRoutingConfig. It is parcelable, writing every field after the base class and reading them
 * back in the same order, and it opens the after-hours edit fragment with itself as argument.
 * setRoutingConfig stores a clone of the given config, while the other setters and getters hand
 * over references, so arrays and lists are shared with callers.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditAfterHours;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

import app.event.ScreenSwitcherEvent;
import app.model3.CallRoutingConfig;

public class CallRoutingSetupModel extends ScreenBaseModel implements Cloneable{

    private String backupNumber;
    /**
     * Starts as a default-constructed config, so getRoutingConfig is non-null until a failed read
     * or parcel says otherwise.
     */
    private CallRoutingConfig routingConfig = new CallRoutingConfig();
    private String routingType;
    private String forwardPrompt;
    private String forwardNumber;
    private String greetingLabel;
    private String[] timeSlots;
    private String[] dayNames;
    private String[] fileChooserInfo;
    private String maxFileSize;
    private String phoneNumber;
    private String menuPrompt;
    private String screenTitleStatus;
    private KnowMoreModel knowMoreScreen;
    private String statusNote;
    /**
     * -1 lies outside any list index and stays until setSelectedIndex is called; it is parceled as
     * a plain int.
     */
    private int selectedIndex = -1;
    private KnowMoreModel knowMoreDetail;
    /**
     * Starts empty rather than null; after unparceling it is null only if null was written.
     */
    private List<ActionItem> dataList = new ArrayList<>();
    private Action primaryAction;
    private Action secondaryAction;
    private String routingMode;
    private String ringTimeout;
    private String greetingText;
    private String voicemailPrompt;
    private String transferNumber;
    private String transferPrompt;
    private String transferFallback;
    private String unknownCallerPrompt;


    public CallRoutingSetupModel (final String screenTitle) {
        super(screenTitle);
    }

    public String getBackupNumber() {
        return backupNumber;
    }

    public String getRoutingType() {
        return routingType;
    }

    public String getForwardPrompt() {
        return forwardPrompt;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this model.
     */
    public String[] getDayNames() {
        return dayNames;
    }

    public String getForwardNumber() {
        return forwardNumber;
    }

    public void setStatusNote(String note) {
        this.statusNote = note;
    }

    public void setGreetingText(String greetingText) {
        this.greetingText = greetingText;
    }

    public void setMenuPrompt(String menuPrompt) {
        this.menuPrompt = menuPrompt;
    }

    /**
     * Keeps the caller's array without copying it.
     */
    public void setTimeSlots(String[] timeSlots) {
            this.timeSlots = timeSlots;
    }

    public void setSelectedIndex(int index) {
            this.selectedIndex = index;
    }

    public void setKnowMoreDetail(KnowMoreModel knowMoreDetail) {
            this.knowMoreDetail = knowMoreDetail;
    }
    public void setRoutingConfig(CallRoutingConfig routingConfig) {
        // Stores a clone so later changes to the argument do not reach this model; if cloning
        // throws, including the NullPointerException from a null argument, the error is logged and
        // the previous config is kept.
        try {
            this.routingConfig = routingConfig.clone();
        } catch (Exception e) {
            Logger.e("VelraTraCallRoutingSetup", "clone error : " + e.getMessage());
        }

    }

    public void setVoicemailPrompt(String voicemailPrompt) {
        this.voicemailPrompt = voicemailPrompt;
    }

    public void setTransferPrompt(String transferPrompt) {
        this.transferPrompt = transferPrompt;
    }

    public void setTransferFallback(String transferFallback) {
        this.transferFallback = transferFallback;
    }

    public void setRoutingMode(String routingMode) {
        this.routingMode = routingMode;
    }

    public String getGreetingText() {
        return greetingText;
    }

    public void setRingTimeout(String ringTimeout) {
        this.ringTimeout = ringTimeout;
    }

    public void setUnknownCallerPrompt(String unknownCallerPrompt) {
        this.unknownCallerPrompt = unknownCallerPrompt;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public String getMenuPrompt() {
        return menuPrompt;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String[] getTimeSlots() {
        return timeSlots;
    }

    public void setBackupNumber(String backupNumber) {
        this.backupNumber = backupNumber;
    }
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public KnowMoreModel getKnowMoreDetail(){
        return knowMoreDetail;
    }

    public void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

    public void setForwardPrompt(String forwardPrompt) {
        this.forwardPrompt = forwardPrompt;
    }

    public void setDayNames(String[] dayNames) {
        this.dayNames = dayNames;
    }

    public String[] getFileChooserInfo() {
        return fileChooserInfo;
    }

    public void setFileChooserInfo(String[] fileChooserInfo) {
        this.fileChooserInfo = fileChooserInfo;
    }

    public String getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(String maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setForwardNumber(String forwardNumber) {
        this.forwardNumber = forwardNumber;
    }

    /**
     * Returns the stored clone itself, so edits through it change this model.
     */
    public CallRoutingConfig getRoutingConfig() {
        return this.routingConfig;
    }

    /**
     * Live list; adding to it changes what is parceled.
     */
    public List<ActionItem> getDataList() {
        return dataList;
    }

    /**
     * Backs onto the greetingLabel field.
     */
    public String getGreetingLbl() {
        return greetingLabel;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getScreenTitleStatus() {
        return screenTitleStatus;
    }

    public void setDataList(List<ActionItem> dataList) {
        this.dataList = dataList;
    }

    public void setGreetingLbl(String greetingLbl) {
        this.greetingLabel = greetingLbl;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen=knowMoreScreen;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setScreenTitleStatus(String screenTitleStatus) {
        this.screenTitleStatus = screenTitleStatus;
    }

    public String getTransferPrompt() {
        return transferPrompt;
    }

    public String getRoutingMode() {
        return routingMode;
    }


    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        // routingConfig comes first after the base fields; the Parcel constructor reads in exactly
        // this order, so any new field must go at the same position in both.
        parcel.writeParcelable(routingConfig, flags);
        parcel.writeStringArray(dayNames);
        parcel.writeStringArray(timeSlots);
        parcel.writeString(routingType);
        parcel.writeString(routingMode);
        parcel.writeString(ringTimeout);
        parcel.writeString(greetingText);
        parcel.writeString(voicemailPrompt);
        parcel.writeString(transferNumber);
        parcel.writeString(transferPrompt);
        parcel.writeString(transferFallback);
        parcel.writeString(forwardNumber);
        parcel.writeString(forwardPrompt);
        parcel.writeString(greetingLabel);
        parcel.writeString(unknownCallerPrompt);
        parcel.writeString(phoneNumber);
        parcel.writeString(menuPrompt);
        parcel.writeString(screenTitleStatus);
        parcel.writeString(backupNumber);
        // Nested models and actions are written with writeParcelable and may be null.
        parcel.writeParcelable(knowMoreScreen, flags);
        parcel.writeParcelable(knowMoreDetail, flags);
        parcel.writeParcelable(primaryAction, flags);
        parcel.writeParcelable(secondaryAction, flags);
        parcel.writeString(statusNote);
        // selectedIndex, the action-item list, file-chooser info and maximum file size come last,
        // matching the end of the reader.
        parcel.writeInt(selectedIndex);
        parcel.writeTypedList(dataList);
        parcel.writeStringArray(fileChooserInfo);
        parcel.writeString(maxFileSize);
    }



    /**
     * Keeps the default config, the empty list and index -1.
     */
    public CallRoutingSetupModel() {
    }

    public String getTransferNumber() { return transferNumber;}

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * The superclass clone result is cast back to this type; the class declares Cloneable, which
     * Object.clone requires.
     */
    @Override
    public CallRoutingSetupModel clone() throws CloneNotSupportedException {
        return (CallRoutingSetupModel) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CallRoutingSetupModel(final Parcel parcel) {
        super(parcel);
        // Each readParcelable uses the class loader of the expected type so the nested class
        // resolves when reading.
        routingConfig = parcel.readParcelable(CallRoutingConfig.class.getClassLoader());
        dayNames = parcel.createStringArray();
        timeSlots = parcel.createStringArray();
        routingType = parcel.readString();
        routingMode = parcel.readString();
        ringTimeout = parcel.readString();
        greetingText = parcel.readString();
        voicemailPrompt = parcel.readString();
        transferNumber = parcel.readString();
        transferPrompt = parcel.readString();
        transferFallback = parcel.readString();
        forwardNumber = parcel.readString();
        forwardPrompt = parcel.readString();
        greetingLabel = parcel.readString();
        unknownCallerPrompt = parcel.readString();
        phoneNumber = parcel.readString();
        menuPrompt = parcel.readString();
        screenTitleStatus = parcel.readString();
        backupNumber = parcel.readString();
        knowMoreScreen = parcel.readParcelable(KnowMoreModel.class.getClassLoader());
        knowMoreDetail = parcel.readParcelable(KnowMoreModel.class.getClassLoader());
        primaryAction= parcel.readParcelable(Action.class.getClassLoader());
        secondaryAction= parcel.readParcelable(Action.class.getClassLoader());
        statusNote= parcel.readString();
        selectedIndex = parcel.readInt();
        // The list is rebuilt through ActionItem.CREATOR.
        dataList = parcel.createTypedArrayList(ActionItem.CREATOR);
        fileChooserInfo = parcel.createStringArray();
        maxFileSize = parcel.readString();
    }


    public static final Parcelable.Creator<CallRoutingSetupModel> CREATOR = new Parcelable.Creator<CallRoutingSetupModel>() {
        @Override
        public CallRoutingSetupModel createFromParcel(final Parcel parcel) {
            // Rebuilds an instance from the field order written by writeToParcel.
            return new CallRoutingSetupModel(parcel);
        }

        @Override
        public CallRoutingSetupModel[] newArray(final int size) {
            return new CallRoutingSetupModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment receives this instance itself, not a copy.
        return new ScreenSwitcherEvent(FragmentVelraTraEditAfterHours.newInstance(this), this, false);
    }
}

/*
 * Holds the values for the edit-details screen and opens FragmentVelraTraEditDetails with itself
 * as the argument. Callers fill it through setters and through the two add methods, which append
 * to its lists, and getters expose the values. It extends ScreenBaseModel and is Parcelable.
 * writeToParcel writes the base fields and then each of its own fields in a fixed order. The
 * Parcel constructor reads them back in that same order, so any change must be made on both sides.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.model3.GroupLabels;
import app.model3.TimeZoneInfo;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditDetails;

import java.util.ArrayList;
import java.util.List;

public class VelraTraDetails extends ScreenBaseModel {
    private String headerText;
    private String phoneNumber;
    private String contactName;
    private String accountType;
    private String timeZone;
    private String greetingMessage;
    private String voicemailText;
    private String routingMode;
    private String screenTitleStatus;
    private KnowMoreModel knowMoreScreen;
    /**
     * Starts empty so that addDetailEntry works on a new instance; the Parcel constructor replaces
     * it with a list rebuilt from the parcel.
     */
    private List<TimeZoneInfo> detailEntries = new ArrayList();
    private String callerId;
    private List<GroupLabels> optionList = new ArrayList();

    public VelraTraDetails(String screenID) {
        super(screenID);
    }

    public VelraTraDetails() {
    }

    /**
     * Returns the live list, not a copy, so a caller's changes are seen by this model and by the
     * next writeToParcel.
     */
    public List<TimeZoneInfo> getDetailEntries() {
        return detailEntries;
    }

    public void setAccountType(String str) {
        this.accountType = str;
    }

    public void setContactName(String str) {
        this.contactName = str;
    }

    public void setGreetingMessage(String str) {
        this.greetingMessage = str;
    }

    public void setTimeZone(String str) {
        this.timeZone = str;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setCallerId(String str) {
        this.callerId = str;
    }

    public void setRoutingMode(String str) {
        this.routingMode = str;
    }

    public void setVoicemailText(String text) {
        this.voicemailText = text;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Hands this model both to FragmentVelraTraEditDetails.newInstance and to the event
        // itself.
        return new ScreenSwitcherEvent(FragmentVelraTraEditDetails.newInstance(this), this, false);
    }

    public void addOption(GroupLabels groupLabel) {
        optionList.add(groupLabel);
    }

    public void addDetailEntry(TimeZoneInfo timeZoneInfo) {
        this.detailEntries.add(timeZoneInfo);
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

    public String getAccountType() {
        return accountType;
    }

    public String getContactName() {
        return contactName;
    }

    public String getGreetingMessage() {
        return greetingMessage;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreModel) {
        this.knowMoreScreen = knowMoreModel;
    }

    public void setPhoneNumber(String number) {
        this.phoneNumber = number;
    }

    public void setScreenTitleStatus(String statusTitle) {
        this.screenTitleStatus = statusTitle;
    }

    public String getCallerId() {
        return callerId;
    }

    public List<GroupLabels> getOptionList() {
        return optionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, because the Parcel constructor calls super(in) before reading its
        // own fields. For example, adding a field between timeZone and greetingMessage here
        // without the same insert on the read side would shift every later string by one.
        super.writeToParcel(dest, flags);
        dest.writeString(this.headerText);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.contactName);
        dest.writeString(this.accountType);
        dest.writeString(this.timeZone);
        dest.writeString(this.greetingMessage);
        dest.writeString(this.voicemailText);
        dest.writeString(this.routingMode);
        dest.writeString(this.screenTitleStatus);
        // writeParcelable also records the class name, so a null knowMoreScreen is written and
        // read back as null.
        dest.writeParcelable(this.knowMoreScreen, flags);
        // writeTypedList writes the size and then each TimeZoneInfo's own fields;
        // createTypedArrayList with TimeZoneInfo.CREATOR reverses this on read.
        dest.writeTypedList(this.detailEntries);
        dest.writeString(this.callerId);
        dest.writeTypedList(this.optionList);
    }

    public String getRoutingMode() {
        return routingMode;
    }

    public String getVoicemailText() {
        return voicemailText;
    }

    public static final Parcelable.Creator<VelraTraDetails> CREATOR = new Parcelable.Creator<VelraTraDetails>() {
        @Override
        public VelraTraDetails createFromParcel(Parcel in) {
            return new VelraTraDetails(in);
        }

        @Override
        public VelraTraDetails[] newArray(int size) {
            return new VelraTraDetails[size];
        }
    };

    protected VelraTraDetails(Parcel in) {
        super(in);
        this.headerText = in.readString();
        this.phoneNumber = in.readString();
        this.contactName = in.readString();
        this.accountType = in.readString();
        this.timeZone = in.readString();
        this.greetingMessage = in.readString();
        this.voicemailText = in.readString();
        this.routingMode = in.readString();
        this.screenTitleStatus = in.readString();
        // The class loader lets the framework load KnowMoreModel from the class name stored in the
        // parcel.
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        // Builds a fresh list of new TimeZoneInfo objects through the CREATOR, replacing the
        // initial empty list.
        this.detailEntries = in.createTypedArrayList(TimeZoneInfo.CREATOR);
        this.callerId = in.readString();
        this.optionList = in.createTypedArrayList(GroupLabels.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}

/*
 * Gathers the values for the business-hours editing screen, which it opens through
 * FragmentVelraTraEditBusinessHours. These are text labels, two actions, two know-more models, day
 * and hour arrays, a selection index, a list of ActionItem rows and a CallRoutingConfig. Callers
 * fill it through setters, and getters expose the values; some accessors, such as setHeader5 and
 * getScreenTitle2, carry names that differ from their fields. It can be copied through clone. It
 * is Parcelable: writeToParcel writes the base fields and then every own field in one fixed order,
 * which the Parcel constructor must mirror.
 */
package app.velratra;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.ScreenSwitcherEvent;
import app.model3.CallRoutingConfig;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraEditBusinessHours;
import com.fenlato.ui.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class VelraTraSetup extends ScreenBaseModel implements Cloneable {
    /**
     * Starts as a new CallRoutingConfig, so getRoutingConfig returns an object even before
     * setRoutingConfig is called.
     */
    private CallRoutingConfig routingConfig = new CallRoutingConfig();
    private String[] businessHours;
    private String setupName;
    private String subtitle;
    private String header, actionLabel;
    private String description;
    private String footerText;
    private String hint, note;
    private String closingText;
    private KnowMoreModel knowMoreScreen, knowMoreSecondary;
    private String greetingLabel, detailsText, phoneNumber, confirmationText, screenTitleStatus, screenTitle, summaryText;
    private Action primaryAction, secondaryAction;
    private String[] openDays;
    private String extraInfo;
    /**
     * Defaults to -1 and is parcelled with writeInt, so the default survives a round trip
     * unchanged.
     */
    private int selectedIndex = -1;
    /**
     * Starts empty so that getDataList returns a list on a new instance.
     */
    private List<ActionItem> dataList = new ArrayList<>();

    public VelraTraSetup(String screenID) {
        super(screenID);

    }

    public VelraTraSetup() {

    }

    public String getScreenTitle2() {
        return screenTitle;
    }

    public String getSetupName() {
        return setupName;
    }

    public String getClosingText() {
        return closingText;
    }

    public String[] getBusinessHours() {
        return businessHours;
    }

    public String getSummaryText() {
        return summaryText;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public void setOpenDays(String[] openDays) {
        this.openDays = openDays;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setKnowMoreSecondary(KnowMoreModel knowMoreSecondary) {
        this.knowMoreSecondary = knowMoreSecondary;
    }

    public void setRoutingConfig(CallRoutingConfig config) {
        // Stores whatever config.clone() returns instead of the argument itself. If the clone
        // throws, or config is null and the call raises a NullPointerException, the catch logs the
        // message and the previous routingConfig stays in place. The exception is not passed on to
        // the caller.
        try {
            this.routingConfig = config.clone();
        } catch (Exception exception) {
            Logger.e("VelraTraCallRoutingSetup", "clone error : " + exception.getMessage());
        }
    }

    public void setDescription(String label) {
        this.description = label;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The edit screen is built from this model with
        // FragmentVelraTraEditBusinessHours.newInstance, and the same model goes into the event.
        return new ScreenSwitcherEvent(FragmentVelraTraEditBusinessHours.newInstance(this), this, false);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setNote(String note) {
        this.note = note;
    }

    @Override
    public VelraTraSetup clone() throws CloneNotSupportedException {
        return (VelraTraSetup) super.clone();
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public void setHeader5(String header) {
        this.header = header;
    }

    public void setDetailsText(String detailsLabel) {
        this.detailsText = detailsLabel;
    }

    public List<ActionItem> getDataList() {
        return dataList;
    }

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

    public void setFooterText(String fotterText) {
        this.footerText = fotterText;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    public void setSecondaryAction(Action action) {
        this.secondaryAction = action;
    }

    public String[] getOpenDays() {
        return openDays;
    }

    public void setScreenTitle2(String s) {
        this.screenTitle = s;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setPrimaryAction(Action action) {
        this.primaryAction = action;
    }

    public KnowMoreModel getKnowMoreSecondary() {
        return knowMoreSecondary;
    }

    public void setSetupName(String str) {
        this.setupName = str;
    }

    public void setClosingText(String s) {
        this.closingText = s;
    }

    public void setBusinessHours(String[] s) {
        this.businessHours = s;
    }

    public void setSummaryText(String summaryText) {
        this.summaryText = summaryText;
    }

    public CallRoutingConfig getRoutingConfig() {
        return this.routingConfig;
    }

    /**
     * Keeps the given list itself, not a copy. If null is passed, dataList becomes null;
     * writeTypedList then records that, and createTypedArrayList reads it back as null.
     */
    public void setDataList(List<ActionItem> list) {
        this.dataList = list;
    }

    public void setGreetingLbl(String greetingLbl) {
        this.greetingLabel = greetingLbl;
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

    public String getHint() {
        return hint;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, then routingConfig, the two arrays, the strings, the
        // KnowMoreModel and Action parcelables, extraInfo, the int and the list; the Parcel
        // constructor reads in this exact order. For example, swapping businessHours and openDays
        // here alone would leave each array in the other's field after the round trip.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.routingConfig, flags);
        // writeStringArray writes -1 as the length of a null array, and createStringArray then
        // returns null, so hours or days that were never set stay null.
        dest.writeStringArray(this.businessHours);
        dest.writeStringArray(this.openDays);
        dest.writeString(this.setupName);
        dest.writeString(this.subtitle);
        dest.writeString(this.header);
        dest.writeString(this.actionLabel);
        dest.writeString(this.description);
        dest.writeString(this.footerText);
        dest.writeString(this.hint);
        dest.writeString(this.note);
        dest.writeString(this.closingText);
        dest.writeString(this.summaryText);
        dest.writeString(this.greetingLabel);
        dest.writeString(this.detailsText);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.confirmationText);
        dest.writeString(this.screenTitleStatus);
        dest.writeString(this.screenTitle);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeParcelable(this.knowMoreSecondary, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.extraInfo);
        dest.writeInt(this.selectedIndex);
        dest.writeTypedList(this.dataList);
    }

    public String getFooterText() {
        return footerText;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    /**
     * Android looks up this static CREATOR to rebuild the object; createFromParcel defers to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<VelraTraSetup> CREATOR = new Parcelable.Creator<VelraTraSetup>() {
        @Override
        public VelraTraSetup createFromParcel(Parcel in) {
            return new VelraTraSetup(in);
        }

        @Override
        public VelraTraSetup[] newArray(int size) {
            return new VelraTraSetup[size];
        }
    };

    protected VelraTraSetup(Parcel in) {
        super(in);
        // Each readParcelable gets the class loader of the expected type, so the framework can
        // load that class from the name stored in the parcel.
        this.routingConfig = in.readParcelable(CallRoutingConfig.class.getClassLoader());
        this.businessHours = in.createStringArray();
        this.openDays = in.createStringArray();
        this.setupName = in.readString();
        this.subtitle = in.readString();
        this.header = in.readString();
        this.actionLabel = in.readString();
        this.description = in.readString();
        this.footerText = in.readString();
        this.hint = in.readString();
        this.note = in.readString();
        this.closingText = in.readString();
        this.summaryText = in.readString();
        this.greetingLabel = in.readString();
        this.detailsText = in.readString();
        this.phoneNumber = in.readString();
        this.confirmationText = in.readString();
        this.screenTitleStatus = in.readString();
        this.screenTitle = in.readString();
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.knowMoreSecondary = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.extraInfo = in.readString();
        // The int sits between extraInfo and the list here, just as in writeToParcel; reading it
        // at any other point would misread every later value.
        this.selectedIndex = in.readInt();
        this.dataList = in.createTypedArrayList(ActionItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors in the parcel.
        return 0;
    }
}

/*
 * Holds the data for one screen in the activate-equipment flow: link objects, display labels and
 * session and account strings, all filled through setters or restored from a Parcel.
 * buildScreenSwitcherEvent turns the filled model into a ScreenSwitcherEvent whose fragment is
 * created from this same instance. writeToParcel and the protected Parcel constructor are a
 * matched pair. The base class's data goes first, then every field of this class in one fixed
 * order, so the model can be rebuilt after being passed through a Bundle or Intent.
 */
package com.fenlato.data.transactions.activate_equipment;

import device.PageLinkItem;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.common.WebAction;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentLanding;

import app.event.ScreenSwitcherEvent;

public class ActivateEquipmentModel extends ScreenBaseModel {

    /**
     * Four fields are Parcelable objects: learnMoreLink, eSimInfoLink, imeiInfoLink and
     * esimLiveChat. They go through writeParcelable and readParcelable; every other field is a
     * String.
     */
    private WebAction learnMoreLink;

    private Action eSimInfoLink;

    private Action imeiInfoLink;

    private String deviceBackupLbl;

    private String statusDesc;

    private String clientId;

    private String deviceUrlMicroImage;

    private String jsessionId;

    private String upgEligDate;

    private String mtn;

    private String loggedInUserId;

    private String simIdLbl;

    private String deviceIdLbl;

    private String loggedInUserType;

    private String transType;

    private String profileId;

    private String accountNo;

    private String upgEligIndicator;

    private String fiveGPageLink;

    private PageLinkItem esimLiveChat;

    private String timestamp;

    private String simIdLength;


    /**
     * Leaves every field of this class null; they stay null until a setter or the Parcel
     * constructor assigns them.
     */
    public ActivateEquipmentModel() {
    }


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // A new fragment is built on each call and gets this instance, so the fragment sees the
        // model as it is at that moment. The model is also passed as the event's second argument.
        return new ScreenSwitcherEvent(FragActivateEquipmentLanding.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeviceBackupLbl() {
        return deviceBackupLbl;
    }

    public String getDeviceIdLbl() {
        return deviceIdLbl;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public PageLinkItem getEsimLiveChat() {
        return esimLiveChat;
    }

    public String getFiveGPageLink() {
        return fiveGPageLink;
    }

    public Action getImeiInfoLink() {
        return imeiInfoLink;
    }

    public String getJsessionId() {
        return jsessionId;
    }

    public WebAction getLearnMoreLink() {
        return learnMoreLink;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getLoggedInUserType() {
        return loggedInUserType;
    }

    public String getMtn() {
        return mtn;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getSimIdLbl() {
        return simIdLbl;
    }

    public String getSimIdLength() {
        return simIdLength;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Overrides the base accessor, so base-class code that calls getTransType reads this class's
     * transType field.
     */
    @Override
    public String getTransType() {
        return transType;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public Action geteSimInfoLink() {
        return eSimInfoLink;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceBackupLbl(String deviceBackupLbl) {
        this.deviceBackupLbl = deviceBackupLbl;
    }

    public void setDeviceIdLbl(String deviceIdLbl) {
        this.deviceIdLbl = deviceIdLbl;
    }

    public void setDeviceUrlMicroImage(String deviceUrlMicroImage) {
        this.deviceUrlMicroImage = deviceUrlMicroImage;
    }

    public void setEsimLiveChat(PageLinkItem esimLiveChat) {
        this.esimLiveChat = esimLiveChat;
    }

    public void setFiveGPageLink(String fiveGPageLink) {
        this.fiveGPageLink = fiveGPageLink;
    }

    public void setImeiInfoLink(Action imeiInfoLink) {
        this.imeiInfoLink = imeiInfoLink;
    }

    public void setJsessionId(String jsessionId) {
        this.jsessionId = jsessionId;
    }

    public void setLearnMoreLink(WebAction learnMoreLink) {
        this.learnMoreLink = learnMoreLink;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setLoggedInUserType(String loggedInUserType) {
        this.loggedInUserType = loggedInUserType;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public void setSimIdLbl(String simIdLbl) {
        this.simIdLbl = simIdLbl;
    }

    public void setSimIdLength(String simIdLength) {
        this.simIdLength = simIdLength;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Overrides the base setter, so a transType set through base-class code lands in this class's
     * field and is parcelled at its slot below.
     */
    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUpgEligDate(String upgEligDate) {
        this.upgEligDate = upgEligDate;
    }

    public void setUpgEligIndicator(String upgEligIndicator) {
        this.upgEligIndicator = upgEligIndicator;
    }

    public void seteSimInfoLink(Action eSimInfoLink) {
        this.eSimInfoLink = eSimInfoLink;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before
        // reading anything of its own. Reversing either side would shift every later read.
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its data, so a null link is
        // allowed and reads back as null.
        dest.writeParcelable(this.learnMoreLink, flags);
        dest.writeParcelable(this.eSimInfoLink, flags);
        dest.writeParcelable(this.imeiInfoLink, flags);
        // The strings are positional, and each must match a readString at the same position in the
        // constructor. Swapping two of them in only one method would not fail; the values would
        // simply come back in each other's fields.
        dest.writeString(this.deviceBackupLbl);
        dest.writeString(this.statusDesc);
        dest.writeString(this.clientId);
        dest.writeString(this.deviceUrlMicroImage);
        dest.writeString(this.jsessionId);
        dest.writeString(this.upgEligDate);
        dest.writeString(this.mtn);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.simIdLbl);
        dest.writeString(this.deviceIdLbl);
        dest.writeString(this.loggedInUserType);
        dest.writeString(this.transType);
        dest.writeString(this.profileId);
        dest.writeString(this.accountNo);
        dest.writeString(this.upgEligIndicator);
        dest.writeString(this.fiveGPageLink);
        // esimLiveChat sits between the string fields. Moving it in only one of the two methods
        // misaligns both it and the two strings that follow.
        dest.writeParcelable(this.esimLiveChat, flags);
        dest.writeString(this.timestamp);
        dest.writeString(this.simIdLength);
    }

    /**
     * Sets only the base-class state; all fields of this class start null.
     */
    public ActivateEquipmentModel(String id) {
        super(id);
    }

    public ActivateEquipmentModel(String id, String name) {
        super(id, name);
    }

    /**
     * Reads back in the exact order writeToParcel wrote. This is the only path, other than the
     * setters, that fills the fields.
     */
    protected ActivateEquipmentModel(Parcel in) {
        super(in);
        // The class loader passed here is used to load the class whose name was recorded in the
        // parcel.
        this.learnMoreLink = in.readParcelable(WebAction.class.getClassLoader());
        this.eSimInfoLink = in.readParcelable(Action.class.getClassLoader());
        this.imeiInfoLink = in.readParcelable(Action.class.getClassLoader());
        this.deviceBackupLbl = in.readString();
        this.statusDesc = in.readString();
        this.clientId = in.readString();
        this.deviceUrlMicroImage = in.readString();
        this.jsessionId = in.readString();
        this.upgEligDate = in.readString();
        this.mtn = in.readString();
        this.loggedInUserId = in.readString();
        this.simIdLbl = in.readString();
        this.deviceIdLbl = in.readString();
        this.loggedInUserType = in.readString();
        this.transType = in.readString();
        this.profileId = in.readString();
        this.accountNo = in.readString();
        this.upgEligIndicator = in.readString();
        this.fiveGPageLink = in.readString();
        this.esimLiveChat = in.readParcelable(PageLinkItem.class.getClassLoader());
        this.timestamp = in.readString();
        this.simIdLength = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the model from a Parcel.
     * Renaming it or making it non-public breaks unparcelling.
     */
    public static final Parcelable.Creator<ActivateEquipmentModel> CREATOR = new Parcelable.Creator<ActivateEquipmentModel>() {
        @Override
        public ActivateEquipmentModel createFromParcel(Parcel source) {
            return new ActivateEquipmentModel(source);
        }

        @Override
        public ActivateEquipmentModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ActivateEquipmentModel[size];
        }
    };
}

/*
 * Holds the data shown on the change-wireless-number landing screen and carries it between Android
 * components as a Parcel. buildScreenSwitcherEvent hands this model to
 * ChangeWirelessNumberLandingFragment.newInstance and wraps the resulting fragment and the model
 * in a ScreenSwitcherEvent. The fields are plain state, filled and read through getters and
 * setters. The Parcel constructor reads every field in the same order that writeToParcel writes
 * it, after ScreenBaseModel's own state, so the two methods must always be edited together.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.data.transactions.callandmessageblock.MtnNumberEditText;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import portin.PromotionLinkInfo;

public class ChangeWirelessNumberLandingScreenModel extends ScreenBaseModel {

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance goes both to the fragment factory and to the event.
        return new ScreenSwitcherEvent(ChangeWirelessNumberLandingFragment.newInstance(this), this, false);
    }

    /**
     * All these strings start as null. Parcel.writeString and readString keep a null as null, so
     * an unset field comes back unset after parceling.
     */
    private String pageTitle, mtn, accountNumber, ecpdId,
            mtnStatus, fraudIndicator, zip, subscriberFirstName,
            subscriberLastName, city, state, pageInfoText,
            spinnerLabelText, changeAreaLocationLinkText;
    /**
     * Starts empty rather than null, but setSpinnerData can store null. writeStringList then
     * writes a -1 length, and createStringArrayList turns that back into null, not an empty list.
     */
    private List<String> spinnerData = new ArrayList<>();
    private Action changeAreaCodeLocation;
    private String accountNo;
    private String addAnotherNumberString;
    /**
     * Parceled with writeInt and readInt, so the full int range round-trips unchanged.
     */
    private int initialgetBlockedLinesCount;
    /**
     * Parcel has no boolean write here, so this is stored as one byte: 1 for true, 0 for false.
     */
    private boolean isCMBFeatureAdded;
    private KnowMoreModel knowMoreScreen;
    private String loggedInUserId;
    private String mtnNumberLbl;
    /**
     * Elements are parceled with writeTypedList and rebuilt through MtnNumberEditText.CREATOR.
     * Each element therefore goes through that class's own parcel code.
     */
    private List<MtnNumberEditText> mtnNumbersList = new ArrayList<>();
    private String phoneNumberLbl;
    private int remainingCount;
    private String remainingNumberString;
    private String mtnNumber;
    private String errorMsg;
    private PromotionLinkInfo portIn;
    private String jSessionIdMobileApp;


    /**
     * Returns the same static CREATOR instance used by the Parcelable machinery.
     */
    public static Parcelable.Creator<ChangeWirelessNumberLandingScreenModel> getCREATOR() {
        return CREATOR;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAddAnotherNumberString() {
        return addAnotherNumberString;
    }

    public void setAddAnotherNumberString(String addAnotherNumberString) {
        this.addAnotherNumberString = addAnotherNumberString;
    }

    public int getInitialgetBlockedLinesCount() {
        return initialgetBlockedLinesCount;
    }

    public void setInitialgetBlockedLinesCount(int initialgetBlockedLinesCount) {
        this.initialgetBlockedLinesCount = initialgetBlockedLinesCount;
    }

    public boolean isCMBFeatureAdded() {
        return isCMBFeatureAdded;
    }

    public void setCMBFeatureAdded(boolean CMBFeatureAdded) {
        isCMBFeatureAdded = CMBFeatureAdded;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getMtnNumberLbl() {
        return mtnNumberLbl;
    }

    public void setMtnNumberLbl(String mtnNumberLbl) {
        this.mtnNumberLbl = mtnNumberLbl;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through it changes
     * what writeToParcel later writes.
     */
    public List<MtnNumberEditText> getMtnNumbersList() {
        return mtnNumbersList;
    }

    /**
     * Stores the given reference as is. A null list parcels as a -1 length and reads back as null
     * through createTypedArrayList.
     */
    public void setMtnNumbersList(List<MtnNumberEditText> mtnNumbersList) {
        this.mtnNumbersList = mtnNumbersList;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getRemainingNumberString() {
        return remainingNumberString;
    }

    public void setRemainingNumberString(String remainingNumberString) {
        this.remainingNumberString = remainingNumberString;
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public String getChangeAreaLocationLinkText() {
        return changeAreaLocationLinkText;
    }

    public void setChangeAreaLocationLinkText(String changeAreaLocationLinkText) {
        this.changeAreaLocationLinkText = changeAreaLocationLinkText;
    }

    public Action getChangeAreaCodeLocation() {
        return changeAreaCodeLocation;
    }

    public void setChangeAreaCodeLocation(Action changeAreaCodeLocation) {
        this.changeAreaCodeLocation = changeAreaCodeLocation;
    }

    public String getSpinnerLabelText() {
        return spinnerLabelText;
    }

    /**
     * Returns the stored list itself, so callers that edit it change the model's spinner entries
     * directly.
     */
    public List<String> getSpinnerData() {
        return spinnerData;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setSpinnerLabelText(String spinnerLabelText) {
        this.spinnerLabelText = spinnerLabelText;
    }

    /**
     * Replaces the initial empty list. Passing null makes getSpinnerData return null until it is
     * set again.
     */
    public void setSpinnerData(List<String> spinnerData) {
        this.spinnerData = spinnerData;
    }

    public String getPageInfoText() {
        return pageInfoText;
    }

    public void setPageInfoText(String pageInfoText) {
        this.pageInfoText = pageInfoText;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }


    public String getEcpdId() {
        return ecpdId;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public String getMtnStatus() {
        return mtnStatus;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public String getFraudIndicator() {
        return fraudIndicator;
    }

    public void setFraudIndicator(String fraudIndicator) {
        this.fraudIndicator = fraudIndicator;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public PromotionLinkInfo getPortIn() {
        return portIn;
    }

    public void setPortIn(PromotionLinkInfo portIn) {
        this.portIn = portIn;
    }

    /**
     * The accessor names use "Jsession" while the field uses "jSession". Both refer to the same
     * field, which is parceled last.
     */
    public String getJsessionIdMobileApp() {
        return jSessionIdMobileApp;

    }

    public void setJsessionIdMobileApp(String jsessionIdMobileApp) {
        this.jSessionIdMobileApp = jsessionIdMobileApp;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Returns 0, meaning no file descriptors are flagged among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Leaves strings and object fields null, ints at 0, the flag false, and both lists empty.
     */
    public ChangeWirelessNumberLandingScreenModel() {
    }


    /**
     * super(in) must run first because ScreenBaseModel's state sits at the front of the Parcel.
     * Each read below must match the type and position of its write in writeToParcel. If a
     * writeString is added there without a matching readString here, every later read shifts by
     * one slot. For example, remainingCount would then read bytes meant for a different field.
     */
    protected ChangeWirelessNumberLandingScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.mtn = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.mtnStatus = in.readString();
        this.fraudIndicator = in.readString();
        this.zip = in.readString();
        this.subscriberFirstName = in.readString();
        this.subscriberLastName = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.pageInfoText = in.readString();
        this.spinnerData = in.createStringArrayList();
        this.spinnerLabelText = in.readString();
        this.changeAreaLocationLinkText = in.readString();
        // Uses Action's class loader so readParcelable can find that class's creator. A null
        // written by writeParcelable reads back as null.
        this.changeAreaCodeLocation = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.addAnotherNumberString = in.readString();
        this.initialgetBlockedLinesCount = in.readInt();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        this.isCMBFeatureAdded = in.readByte() != 0;
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.loggedInUserId = in.readString();
        this.mtnNumberLbl = in.readString();
        // Rebuilds each element with MtnNumberEditText.CREATOR, mirroring writeTypedList in
        // writeToParcel.
        this.mtnNumbersList = in.createTypedArrayList(MtnNumberEditText.CREATOR);
        this.phoneNumberLbl = in.readString();
        this.remainingCount = in.readInt();
        this.remainingNumberString = in.readString();
        this.mtnNumber = in.readString();
        this.errorMsg = in.readString();
        // PromotionLinkInfo's class loader is passed for the same reason as Action's above. This
        // read must stay just before the final string.
        this.portIn = in.readParcelable(PromotionLinkInfo.class.getClassLoader());
        this.jSessionIdMobileApp = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to rebuild the model from a Parcel.
     * createFromParcel simply delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ChangeWirelessNumberLandingScreenModel> CREATOR = new Parcelable.Creator<ChangeWirelessNumberLandingScreenModel>() {
        @Override
        public ChangeWirelessNumberLandingScreenModel createFromParcel(Parcel in) {
            return new ChangeWirelessNumberLandingScreenModel(in);
        }

        @Override
        public ChangeWirelessNumberLandingScreenModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ChangeWirelessNumberLandingScreenModel[size];
        }
    };

    /**
     * The write order here defines the Parcel layout that the Parcel constructor reads back.
     * Reordering, adding or removing a line requires the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its state first, matching the super(in) call that reads it first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.mtnStatus);
        dest.writeString(this.fraudIndicator);
        dest.writeString(this.zip);
        dest.writeString(this.subscriberFirstName);
        dest.writeString(this.subscriberLastName);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.pageInfoText);
        // A null spinnerData is written as a -1 length rather than throwing.
        dest.writeStringList(this.spinnerData);
        dest.writeString(this.spinnerLabelText);
        dest.writeString(this.changeAreaLocationLinkText);
        // Passes the caller's flags through, so nested parcelables are written under the same
        // flags as this model.
        dest.writeParcelable(this.changeAreaCodeLocation, flags);
        dest.writeString(this.accountNo);
        dest.writeString(this.addAnotherNumberString);
        dest.writeInt(this.initialgetBlockedLinesCount);
        // Encodes the boolean as byte 1 or 0. The constructor decodes it with a nonzero test.
        dest.writeByte(this.isCMBFeatureAdded ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.mtnNumberLbl);
        // Writes the size and then each element through its own writeToParcel. A null list is
        // written as a -1 length.
        dest.writeTypedList(this.mtnNumbersList);
        dest.writeString(this.phoneNumberLbl);
        dest.writeInt(this.remainingCount);
        dest.writeString(this.remainingNumberString);
        dest.writeString(this.mtnNumber);
        dest.writeString(this.errorMsg);
        dest.writeParcelable(this.portIn, flags);
        // This string is the last value in the layout, so new fields appended after it must also
        // be read after it.
        dest.writeString(this.jSessionIdMobileApp);
    }
}

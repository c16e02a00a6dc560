/*
 * Holds the landing screen data for call and message blocking: labels, the editable number entries
 * as MtnNumberEditText items, the current blocked lines, counts, and account and requester
 * details. It is built with a screen data token that is passed to ScreenBaseModel and filled in
 * through setters. buildScreenSwitcherEvent then opens a CMBLandingFragment for this instance. As
 * a Parcelable, its writeToParcel and Parcel constructor must list the same fields in the same
 * order after the parent's state.
 */
package com.fenlato.data.transactions.callandmessageblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.transactions.cmb.CMBLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CMBLandingScreenModel extends ScreenBaseModel {
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this model when the event is made, so populate the fields
        // before calling this; the same instance also goes into the event.
        return new ScreenSwitcherEvent(CMBLandingFragment.newInstance(this), this, false);
    }

    /**
     * This is the only public constructor. The token goes to ScreenBaseModel and no field below is
     * set here, so every list except mtnNumbersList starts null and both ints start at 0.
     */
    public CMBLandingScreenModel(String screenDataToken) {
        super(screenDataToken);

    }

    private KnowMoreModel knowMoreScreen;
    private String phoneNumberLbl;
    private String mtnNumberLbl;
    private String blockedLinesNumberString;
    /**
     * This starts empty and, after a parcel round trip, is rebuilt element by element with
     * MtnNumberEditText.CREATOR in the order it was written.
     */
    private List<MtnNumberEditText> mtnNumbersList = new ArrayList<>();
    private String addAnotherNumberString;
    private String remainingNumberString;
    /**
     * This stays 0 unless set. Nothing in this class derives it from remainingNumberString or from
     * either list; each value is stored on its own.
     */
    private int remainingCount;
    private List<String> blockedLinesList;
    private String mtnNumber;
    private String accountNumber;
    private String ecpdId;
    private String loggedInUserId;
    private String requesterName;
    private String requesteremail;
    private boolean isCMBFeatureAdded;
    /**
     * This is parcelled as a plain int. Nothing here ties it to the size of blockedLinesList, so
     * the two can differ if only one is set.
     */
    private int initialgetBlockedLinesCount;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddAnotherNumberString() {
        return addAnotherNumberString;
    }

    public List<String> getBlockedLinesList() {
        return blockedLinesList;
    }

    public String getBlockedLinesNumberString() {
        return blockedLinesNumberString;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public int getInitialgetBlockedLinesCount() {
        return initialgetBlockedLinesCount;
    }

    public KnowMoreModel getKnowMoreScreen() {
        return knowMoreScreen;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public String getMtnNumberLbl() {
        return mtnNumberLbl;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes what this model
     * parcels.
     */
    public List<MtnNumberEditText> getMtnNumbersList() {
        return mtnNumbersList;
    }

    public String getPhoneNumberLbl() {
        return phoneNumberLbl;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public String getRemainingNumberString() {
        return remainingNumberString;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public String getRequesteremail() {
        return requesteremail;
    }

    public boolean isCMBFeatureAdded() {
        return isCMBFeatureAdded;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddAnotherNumberString(String addAnotherNumberString) {
        this.addAnotherNumberString = addAnotherNumberString;
    }

    public void setBlockedLinesList(List<String> blockedLinesList) {
        this.blockedLinesList = blockedLinesList;
    }

    public void setBlockedLinesNumberString(String blockedLinesNumberString) {
        this.blockedLinesNumberString = blockedLinesNumberString;
    }

    public void setCMBFeatureAdded(boolean CMBFeatureAdded) {
        isCMBFeatureAdded = CMBFeatureAdded;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setInitialgetBlockedLinesCount(int initialgetBlockedLinesCount) {
        this.initialgetBlockedLinesCount = initialgetBlockedLinesCount;
    }

    public void setKnowMoreScreen(KnowMoreModel knowMoreScreen) {
        this.knowMoreScreen = knowMoreScreen;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public void setMtnNumberLbl(String mtnNumberLbl) {
        this.mtnNumberLbl = mtnNumberLbl;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and passing null makes a later parcel
     * round trip return null.
     */
    public void setMtnNumbersList(List<MtnNumberEditText> mtnNumbersList) {
        this.mtnNumbersList = mtnNumbersList;
    }

    public void setPhoneNumberLbl(String phoneNumberLbl) {
        this.phoneNumberLbl = phoneNumberLbl;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setRemainingNumberString(String remainingNumberString) {
        this.remainingNumberString = remainingNumberString;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public void setRequesteremail(String requesteremail) {
        this.requesteremail = requesteremail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first because super(in) in the Parcel constructor reads it
        // before any field below; the subclass sequence must match that constructor line for line.
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class along with its data so the reader can find
        // its CREATOR, and a null knowMoreScreen is written as null and read back as null.
        dest.writeParcelable(this.knowMoreScreen, flags);
        dest.writeString(this.phoneNumberLbl);
        dest.writeString(this.mtnNumberLbl);
        dest.writeString(this.blockedLinesNumberString);
        // writeTypedList stores a count and then each element without class names, which is why
        // the reader must be given MtnNumberEditText.CREATOR explicitly; a null list is written as
        // a -1 count and comes back null.
        dest.writeTypedList(this.mtnNumbersList);
        dest.writeString(this.addAnotherNumberString);
        dest.writeString(this.remainingNumberString);
        dest.writeInt(this.remainingCount);
        dest.writeStringList(this.blockedLinesList);
        dest.writeString(this.mtnNumber);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.requesterName);
        dest.writeString(this.requesteremail);
        // The flag goes out as one byte, 1 for true and 0 for false, and the constructor maps any
        // non-zero byte back to true.
        dest.writeByte(this.isCMBFeatureAdded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.initialgetBlockedLinesCount);
    }

    /**
     * Restores each field in exactly the order writeToParcel wrote it; CREATOR calls it, and it
     * skips the token constructor.
     */
    protected CMBLandingScreenModel(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the KnowMoreModel class recorded in the
        // parcel.
        this.knowMoreScreen = in.readParcelable(KnowMoreModel.class.getClassLoader());
        this.phoneNumberLbl = in.readString();
        this.mtnNumberLbl = in.readString();
        this.blockedLinesNumberString = in.readString();
        // This overwrites the empty-list default, so a list written as null becomes null here,
        // while an empty list stays empty.
        this.mtnNumbersList = in.createTypedArrayList(MtnNumberEditText.CREATOR);
        this.addAnotherNumberString = in.readString();
        this.remainingNumberString = in.readString();
        this.remainingCount = in.readInt();
        this.blockedLinesList = in.createStringArrayList();
        this.mtnNumber = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.loggedInUserId = in.readString();
        this.requesterName = in.readString();
        this.requesteremail = in.readString();
        this.isCMBFeatureAdded = in.readByte() != 0;
        this.initialgetBlockedLinesCount = in.readInt();
    }

    /**
     * The Parcelable contract requires this static field, which the system looks up by name to
     * rebuild instances; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<CMBLandingScreenModel> CREATOR = new Parcelable.Creator<CMBLandingScreenModel>() {
        @Override
        public CMBLandingScreenModel createFromParcel(Parcel source) {
            return new CMBLandingScreenModel(source);
        }

        @Override
        public CMBLandingScreenModel[] newArray(int size) {
            return new CMBLandingScreenModel[size];
        }
    };
}

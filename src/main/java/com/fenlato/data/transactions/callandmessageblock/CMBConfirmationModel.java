/*
 * Holds the data shown on the call and message block confirmation screen and carries it between
 * Android components as a Parcelable. Callers fill it through setters, and
 * buildScreenSwitcherEvent then wraps a CMBConfirmationFragment built from this same instance in a
 * ScreenSwitcherEvent. writeToParcel and the protected Parcel constructor work as a pair. The
 * subclass fields follow the ScreenBaseModel state in one fixed sequence, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.fenlato.data.transactions.callandmessageblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cmb.CMBConfirmationFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CMBConfirmationModel extends ScreenBaseModel {

    /**
     * Leaves every field at its default: the lists other than blockedLinesList are null, the
     * strings are null and both booleans are false.
     */
    public CMBConfirmationModel() {
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model at call time, so set the fields first; the same
        // instance is also handed to the event.
        return new ScreenSwitcherEvent(CMBConfirmationFragment.newInstance(this), this, false);
    }

    /**
     * This is a list of strings, unlike the single String kept for requester email in
     * CMBManagerApprovalModel; it starts as null and comes back as null after a parcel round trip.
     */
    private List<String> requesterEmail;
    private String pageTitle;
    private String mtn;
    private String emailLbl;
    private String loggedInUserId;
    private String accountNumber;
    private String ecpdId;
    private String requesterName;
    private boolean isCMBFeatureAdded;
    /**
     * This starts as an empty list, but setBlockedLinesList can replace it with null, and a parcel
     * round trip then yields null, so readers should not assume it is non-null.
     */
    private List<String> blockedLinesList = new ArrayList<>();
    private String managerEmail;


    private String prePopulatedValue;
    private String isMgrApprovalProcessed;
    private String dataType;
    private String approvalLevel;
    /**
     * This is a boolean here, while CMBManagerApprovalModel keeps approvalRequired as a String; it
     * defaults to false.
     */
    private boolean approvalRequired ;
    private String approverEmailLevel2;
    private String approverEmailLevel1;
    private String approverEmailLevel3;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApprovalLevel() {
        return approvalLevel;
    }

    public String getApproverEmailLevel1() {
        return approverEmailLevel1;
    }

    public String getApproverEmailLevel2() {
        return approverEmailLevel2;
    }

    public String getApproverEmailLevel3() {
        return approverEmailLevel3;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model and what is
     * later parcelled.
     */
    public List<String> getBlockedLinesList() {
        return blockedLinesList;
    }

    public String getDataType() {
        return dataType;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getIsMgrApprovalProcessed() {
        return isMgrApprovalProcessed;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPrePopulatedValue() {
        return prePopulatedValue;
    }

    public List<String> getRequesterEmail() {
        return requesterEmail;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public boolean isApprovalRequired() {
        return approvalRequired;
    }

    public boolean isCMBFeatureAdded() {
        return isCMBFeatureAdded;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    public void setApprovalRequired(boolean approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    public void setApproverEmailLevel1(String approverEmailLevel1) {
        this.approverEmailLevel1 = approverEmailLevel1;
    }

    public void setApproverEmailLevel2(String approverEmailLevel2) {
        this.approverEmailLevel2 = approverEmailLevel2;
    }

    public void setApproverEmailLevel3(String approverEmailLevel3) {
        this.approverEmailLevel3 = approverEmailLevel3;
    }

    /**
     * Stores the caller's list rather than a copy, so later changes to that list show up in this
     * model.
     */
    public void setBlockedLinesList(List<String> blockedLinesList) {
        this.blockedLinesList = blockedLinesList;
    }

    public void setCMBFeatureAdded(boolean CMBFeatureAdded) {
        isCMBFeatureAdded = CMBFeatureAdded;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public void setIsMgrApprovalProcessed(String isMgrApprovalProcessed) {
        this.isMgrApprovalProcessed = isMgrApprovalProcessed;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPrePopulatedValue(String prePopulatedValue) {
        this.prePopulatedValue = prePopulatedValue;
    }

    public void setRequesterEmail(List<String> requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case the flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state goes first so that super(in) in the Parcel constructor consumes it
        // before the fields below are read. Both methods must list the fields in the same order,
        // or every later read shifts and takes the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.requesterEmail);
        dest.writeString(this.pageTitle);
        dest.writeString(this.mtn);
        dest.writeString(this.emailLbl);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.requesterName);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isCMBFeatureAdded ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.blockedLinesList);
        dest.writeString(this.managerEmail);
        dest.writeString(this.prePopulatedValue);
        dest.writeString(this.isMgrApprovalProcessed);
        dest.writeString(this.dataType);
        dest.writeByte(this.approvalRequired ? (byte) 1 : (byte) 0);
        // Level 2 is written before levels 1 and 3, which differs from both the declaration order
        // and CMBManagerApprovalModel. The constructor reads in this same sequence, so keep both
        // sides matched when adding or moving a field.
        dest.writeString(this.approverEmailLevel2);
        dest.writeString(this.approverEmailLevel1);
        dest.writeString(this.approverEmailLevel3);
        dest.writeString(this.approvalLevel);
    }

    /**
     * Restores the state written by writeToParcel; CREATOR calls it. For example, a model with
     * isCMBFeatureAdded true writes byte 1, and here 1 != 0 gives true again.
     */
    protected CMBConfirmationModel(Parcel in) {
        super(in);
        this.requesterEmail = in.createStringArrayList();
        this.pageTitle = in.readString();
        this.mtn = in.readString();
        this.emailLbl = in.readString();
        this.loggedInUserId = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.requesterName = in.readString();
        this.isCMBFeatureAdded = in.readByte() != 0;
        // Replaces the empty-list default, so a list written as null comes back as null rather
        // than empty.
        this.blockedLinesList = in.createStringArrayList();
        this.managerEmail = in.readString();
        this.prePopulatedValue = in.readString();
        this.isMgrApprovalProcessed = in.readString();
        this.dataType = in.readString();
        this.approvalRequired = in.readByte() != 0;
        this.approverEmailLevel2 = in.readString();
        this.approverEmailLevel1 = in.readString();
        this.approverEmailLevel3 = in.readString();
        this.approvalLevel = in.readString();
    }

    /**
     * The Parcelable contract requires this static field; the system looks it up by name to
     * recreate instances from a Parcel.
     */
    public static final Parcelable.Creator<CMBConfirmationModel> CREATOR = new Parcelable.Creator<CMBConfirmationModel>() {
        @Override
        public CMBConfirmationModel createFromParcel(Parcel source) {
            return new CMBConfirmationModel(source);
        }

        @Override
        public CMBConfirmationModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; nothing is read from a
            // parcel.
            return new CMBConfirmationModel[size];
        }
    };
}

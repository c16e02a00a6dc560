/*
 * Holds the manager approval screen data for call and message blocking: page labels, how the
 * approver email is collected, the requester and account details, the approval chain emails and
 * the blocked lines. Three flags pick the input style, and each style has its own data: free text
 * uses inputTextEmailString, a domain picker uses domainList and domainLabel, and a drop-down uses
 * managerEmailList. buildScreenSwitcherEvent opens a CMBManagerApprovalFragment for this instance.
 * Parcel writing and reading follow one sequence that differs from the declaration order, so those
 * two methods, not the field list, define the parcelled layout.
 */
package com.fenlato.data.transactions.callandmessageblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cmb.CMBManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class CMBManagerApprovalModel extends ScreenBaseModel {


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is created from this model at call time, so the flags and their lists
        // should be set before this runs; the same instance is also passed to the event.
        return new ScreenSwitcherEvent(CMBManagerApprovalFragment.newInstance(this) , this, false);
    }
    private String pageTitle;
    private String emailLbl;

    private String approverEmailView;
    /**
     * Nothing in this class makes the three type flags exclusive; each one is stored and parcelled
     * on its own, so more than one, or none, can be true.
     */
    private boolean isInputTextType;
    private String inputTextEmailString;
    private boolean isDomainType;
    /**
     * This starts as null and stays null through a parcel round trip unless a list is set; an
     * empty list comes back empty.
     */
    private List<String> domainList;
    private String domainLabel;
    private boolean isDropDownType;
    /**
     * Like domainList, this is parcelled as a string list and can be null after restoring if it
     * was never set.
     */
    private List<String> managerEmailList;
    private String mtn;
    private String accountNumber;
    private String ecpdId;
    /**
     * This is a single String here, while CMBConfirmationModel keeps requesterEmail as a list of
     * strings.
     */
    private String requesterEmail;
    private String loggedInUserId;
    private String requesterName;
    private boolean isCMBFeatureAdded;
    /**
     * This starts as an empty list, but both the setter and the Parcel constructor can replace it
     * with null.
     */
    private List<String> blockedLines = new ArrayList<>();

    /**
     * Leaves required at its declared default of true and every flag false; all other references
     * start null except blockedLines.
     */
    public CMBManagerApprovalModel(){
    }

    private String isMgrApprovalProcessed;
    private String prePopulatedValue;
    /**
     * This defaults to true on the no-arg path; the Parcel constructor overwrites it with whatever
     * value was written.
     */
    private boolean required = true;
    /**
     * This is a String here, unlike the boolean approvalRequired in CMBConfirmationModel, so
     * values can't pass between the two models without conversion.
     */
    private String approvalRequired;
    private String approverEmailLevel1;
    private String approverEmailLevel2;
    private String approverEmailLevel3;
    private String approvalLevel;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApprovalLevel() {
        return approvalLevel;
    }

    public String getApprovalRequired() {
        return approvalRequired;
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

    public String getApproverEmailView() {
        return approverEmailView;
    }

    /**
     * Returns the stored list itself, so callers that change it also change what this model will
     * parcel.
     */
    public List<String> getBlockedLines() {
        return blockedLines;
    }
    public String getDataType() {
        return dataType;
    }

    public String getDomainLabel() {
        return domainLabel;
    }

    public List<String> getDomainList() {
        return domainList;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getInputTextEmailString() {
        return inputTextEmailString;
    }

    public String getIsMgrApprovalProcessed() {
        return isMgrApprovalProcessed;
    }

    public boolean isCMBFeatureAdded() {
        return isCMBFeatureAdded;
    }

    public boolean isDomainType() {
        return isDomainType;
    }

    public boolean isDropDownType() {
        return isDropDownType;
    }

    public boolean isInputTextType() {
        return isInputTextType;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public List<String> getManagerEmailList() {
        return managerEmailList;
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

    public String getRequesterEmail() {
        return requesterEmail;
    }

    public String getRequesterName() {
        return requesterName;
    }

    /**
     * Returns the flag whose no-arg default is true, so a model that is never given a value
     * reports true.
     */
    public boolean getRequired() {
        return required;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    public void setApprovalRequired(String approvalRequired) {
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

    public void setApproverEmailView(String approverEmailView) {
        this.approverEmailView = approverEmailView;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and a null argument leaves the field
     * null.
     */
    public void setBlockedLines(List<String> blockedLines) {
        this.blockedLines = blockedLines;
    }

    public void setCMBFeatureAdded(boolean CMBFeatureAdded) {
        isCMBFeatureAdded = CMBFeatureAdded;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDomainLabel(String domainLabel) {
        this.domainLabel = domainLabel;
    }

    public void setDomainList(List<String> domainList) {
        this.domainList = domainList;
    }

    public void setDomainType(boolean domainType) {
        isDomainType = domainType;
    }

    public void setDropDownType(boolean dropDownType) {
        isDropDownType = dropDownType;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }
    public void setInputTextEmailString(String inputTextEmailString) {
        this.inputTextEmailString = inputTextEmailString;
    }

    public void setInputTextType(boolean inputTextType) {
        isInputTextType = inputTextType;
    }

    public void setIsMgrApprovalProcessed(String isMgrApprovalProcessed) {
        this.isMgrApprovalProcessed = isMgrApprovalProcessed;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public void setManagerEmailList(List<String> managerEmailList) {
        this.managerEmailList = managerEmailList;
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

    public void setRequesterEmail(String requesterEmail) {
        this.requesterEmail = requesterEmail;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * This is declared after the setters, but its place in the parcel is set by writeToParcel,
     * where it follows approvalLevel.
     */
    private String dataType;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent state is written first because super(in) reads it back before the subclass
        // fields. Any field added here needs a read at the same position in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.emailLbl);
        dest.writeString(this.approverEmailView);
        // Each boolean becomes one byte, 1 for true and 0 for false, and the reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.isInputTextType ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputTextEmailString);
        dest.writeByte(this.isDomainType ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.domainList);
        dest.writeString(this.domainLabel);
        dest.writeByte(this.isDropDownType ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.managerEmailList);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.requesterEmail);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.isMgrApprovalProcessed);
        dest.writeString(this.prePopulatedValue);
        dest.writeString(this.approvalRequired);
        // The approver emails go out in the order level 1, 2, 3, whereas CMBConfirmationModel
        // writes level 2 first; each model only has to match its own constructor.
        dest.writeString(this.approverEmailLevel1);
        dest.writeString(this.approverEmailLevel2);
        dest.writeString(this.approverEmailLevel3);
        dest.writeString(this.approvalLevel);
        dest.writeString(this.dataType);
        // requesterName is written after dataType, not beside requesterEmail as in the
        // declarations, and the constructor reads it at this same position.
        dest.writeString(this.requesterName);
        dest.writeByte(this.isCMBFeatureAdded ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.blockedLines);
        // required is written last, so it is read last; a shifted read anywhere above would change
        // this value rather than leave the default true.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
    }

    /**
     * Restores fields in the exact sequence of writeToParcel. For example, a model with required
     * false writes byte 0 last, and 0 != 0 then gives false here, replacing the default true.
     */
    protected CMBManagerApprovalModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.emailLbl = in.readString();
        this.approverEmailView = in.readString();
        this.isInputTextType = in.readByte() != 0;
        this.inputTextEmailString = in.readString();
        this.isDomainType = in.readByte() != 0;
        // A list written as null is read back as null, so consumers of the domain picker data
        // should allow for that.
        this.domainList = in.createStringArrayList();
        this.domainLabel = in.readString();
        this.isDropDownType = in.readByte() != 0;
        this.managerEmailList = in.createStringArrayList();
        this.mtn = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.requesterEmail = in.readString();
        this.loggedInUserId = in.readString();
        this.isMgrApprovalProcessed = in.readString();
        this.prePopulatedValue = in.readString();
        this.approvalRequired = in.readString();
        this.approverEmailLevel1 = in.readString();
        this.approverEmailLevel2 = in.readString();
        this.approverEmailLevel3 = in.readString();
        this.approvalLevel = in.readString();
        this.dataType = in.readString();
        this.requesterName = in.readString();
        this.isCMBFeatureAdded = in.readByte() != 0;
        this.blockedLines = in.createStringArrayList();
        // This overwrites the field default, so a restored model keeps the parcelled value,
        // including false.
        this.required = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static field, which the system finds by name;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<CMBManagerApprovalModel> CREATOR = new Parcelable.Creator<CMBManagerApprovalModel>() {
        @Override
        public CMBManagerApprovalModel createFromParcel(Parcel source) {
            return new CMBManagerApprovalModel(source);
        }

        @Override
        public CMBManagerApprovalModel[] newArray(int size) {
            return new CMBManagerApprovalModel[size];
        }
    };
}

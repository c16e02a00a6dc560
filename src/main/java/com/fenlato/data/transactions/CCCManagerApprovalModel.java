/*
 * Holds what the manager-approval screen of a cost center change needs: page labels, approver
 * emails for up to three levels, three flags that choose how the approver email is entered, and
 * the requester, subscriber and cost center details of the request. A caller fills it through the
 * setters and then calls buildScreenSwitcherEvent, which builds the fragment from this same
 * instance and wraps both in an event. As a Parcelable, writeToParcel first lets ScreenBaseModel
 * write its own state and then appends this class's fields. The Parcel constructor reads them back
 * in exactly the same order.
 */
package com.fenlato.data.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.change_cost_center.CCCManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class CCCManagerApprovalModel extends ScreenBaseModel {

    private String pageTitle;
    private String emailLbl;
    /**
     * Three approver emails, one per level, stored as given; nothing here requires a lower level
     * to be filled before a higher one.
     */
    private String approverEmailLevel1;
    private String approverEmailLevel2;
    private String approverEmailLevel3;
    private String prePopulatedValue;
    private String approverEmailView;

    /**
     * The three mode flags isInputTextType, isDomainType and isDropDownType are independent
     * booleans, each set separately, so more than one, or none, can be true at once. Each mode has
     * its own data field or list declared next to its flag.
     */
    private boolean isInputTextType;
    private String inputTextEmailString;

    private boolean isDomainType;
    /**
     * Lists are held by reference: the setter stores the caller's list and the getter returns that
     * same object. A change made outside therefore changes this model until it is parcelled and
     * restored.
     */
    private List<String> domainList;
    private String domainLabel;

    private  boolean isDropDownType;
    private List<String> managerEmailList;

    private String loggedInUserId;
    private String requesterName;
    private String requesterEmail;
    private String currentCostCenterName;
    private String newCostCenterName;
    private String mtn;
    private String accountNumber;
    private String ecpdId;

    private String subscriberFirstName;
    private String subscriberLastName;
    /**
     * Request flags such as isMgrApprovalProcessed and approvalRequired are kept as strings, not
     * booleans, and travel through the parcel as unchanged text.
     */
    private String isMgrApprovalProcessed;
    private String approvalRequired;
    private String approvalLevel;
    private String dataType;

    public CCCManagerApprovalModel(){

    }

    /**
     * Builds a new fragment on every call, so two calls give two fragments that share this one
     * model instance. The event gets the same model as its second argument and a constant false as
     * its third.
     */
    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(CCCManagerApprovalFragment.newInstance(this),this,false);
    }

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

    public String getCurrentCostCenterName() {
        return currentCostCenterName;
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

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public List<String> getManagerEmailList() {
        return managerEmailList;
    }

    public String getMtn() {
        return mtn;
    }

    public String getNewCostCenterName() {
        return newCostCenterName;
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

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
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

    public void setCurrentCostCenterName(String currentCostCenterName) {
        this.currentCostCenterName = currentCostCenterName;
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

    public void setNewCostCenterName(String newCostCenterName) {
        this.newCostCenterName = newCostCenterName;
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

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    /**
     * The write order is a contract with the Parcel constructor below. Parcel values carry no
     * names, so adding, removing or reordering a field on one side only shifts every later read.
     * The order also differs from the field declarations: approverEmailView is written third,
     * while the level emails come near the end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.emailLbl);
        dest.writeString(this.approverEmailView);
        // Each boolean goes in as one byte, 1 for true and 0 for false; the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.isInputTextType ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputTextEmailString);
        dest.writeByte(this.isDomainType ? (byte) 1 : (byte) 0);
        // writeStringList records a null list as length -1, and createStringArrayList turns that
        // back into null. A null list therefore returns as null, and an empty list returns empty.
        dest.writeStringList(this.domainList);
        dest.writeString(this.domainLabel);
        dest.writeByte(this.isDropDownType ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.managerEmailList);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.subscriberFirstName);
        dest.writeString(this.subscriberLastName);
        dest.writeString(this.currentCostCenterName);
        dest.writeString(this.requesterEmail);

        dest.writeString(this.loggedInUserId);
        dest.writeString(this.newCostCenterName);
        dest.writeString(this.isMgrApprovalProcessed);
        dest.writeString(this.prePopulatedValue);
        dest.writeString(this.approvalRequired);

        dest.writeString(this.approverEmailLevel1);
        dest.writeString(this.approverEmailLevel2);
        dest.writeString(this.approverEmailLevel3);
        dest.writeString(this.approvalLevel);
        dest.writeString(this.dataType);
        dest.writeString(this.requesterName);
    }


    /**
     * Calls super(in) first so that ScreenBaseModel consumes its own values before this class
     * reads. Each read below mirrors the write at the same position in writeToParcel. Outside its
     * package only subclasses call this constructor directly; others go through CREATOR.
     */
    protected CCCManagerApprovalModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.emailLbl = in.readString();
        this.approverEmailView = in.readString();
        this.isInputTextType = in.readByte() != 0;
        this.inputTextEmailString = in.readString();
        this.isDomainType = in.readByte() != 0;
        // The restored lists are new ArrayList instances, not the objects that were written.
        this.domainList = in.createStringArrayList();
        this.domainLabel = in.readString();
        this.isDropDownType = in.readByte() != 0;
        this.managerEmailList = in.createStringArrayList();
        this.mtn = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.subscriberFirstName = in.readString();
        this.subscriberLastName = in.readString();
        this.currentCostCenterName = in.readString();
        this.requesterEmail = in.readString();

        this.loggedInUserId = in.readString();
        this.newCostCenterName = in.readString();
        this.isMgrApprovalProcessed = in.readString();
        this.prePopulatedValue = in.readString();
        this.approvalRequired = in.readString();

        this.approverEmailLevel1 = in.readString();
        this.approverEmailLevel2 = in.readString();
        this.approverEmailLevel3 = in.readString();
        this.approvalLevel = in.readString();
        this.dataType = in.readString();
        this.requesterName = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only bit the Parcelable
     * contents mask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field, which must be named CREATOR, to rebuild the model
     * from a Parcel. createFromParcel delegates to the protected constructor, and newArray returns
     * an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<CCCManagerApprovalModel> CREATOR = new Parcelable.Creator<CCCManagerApprovalModel>() {
        @Override
        public CCCManagerApprovalModel createFromParcel(Parcel source) {
            return new CCCManagerApprovalModel(source);
        }

        @Override
        public CCCManagerApprovalModel[] newArray(int size) {
            return new CCCManagerApprovalModel[size];
        }
    };
}

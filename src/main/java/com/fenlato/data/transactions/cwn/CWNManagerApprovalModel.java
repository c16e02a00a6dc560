/*
 * Holds the values one approval screen needs: display labels, three boolean flags that select how
 * the approver email is entered (free text, a domain list or a dropdown of manager emails),
 * account and subscriber details, and three approver email levels. Callers fill it through the
 * setters after the no-argument constructor. buildScreenSwitcherEvent then passes the model itself
 * to the matching fragment. To move between components, writeToParcel and the protected Parcel
 * constructor write and read the base class state first and then every field. They must keep the
 * same order, or later values land in the wrong fields.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class CWNManagerApprovalModel extends ScreenBaseModel {

    /**
     * Leaves every String and List null and every boolean false until the setters run, so code
     * reading the model must handle null for any field that was never set.
     */
    public CWNManagerApprovalModel() {
    }

    private String pageTitle;
    private String emailLbl;
    private String approverEmailView;
    /**
     * This is one of three input-style flags, with isDomainType and isDropDownType. Nothing here
     * keeps them exclusive, so setting two of them to true is accepted as is.
     */
    private boolean isInputTextType;
    private String inputTextEmailString;
    private boolean isDomainType;
    /**
     * These options go with domainLabel when isDomainType is set. The list is kept by reference
     * and is null until setDomainList is called.
     */
    private List<String> domainList;
    private String domainLabel;
    private boolean isDropDownType;
    /**
     * These are the choices for the dropdown style. Like domainList, it is stored as given and
     * written with writeStringList.
     */
    private List<String> managerEmailList;
    /**
     * accountNo and accountNumber are separate fields with their own getters, setters and parcel
     * slots. Setting one never changes the other.
     */
    private String accountNo;
    /**
     * required and readOnly are primitives, so an unset model reports false for both, not null.
     */
    private boolean required;
    private boolean readOnly;
    private String mtn;
    private String accountNumber;
    private String ecpdId;
    private String subscriberFirstName;
    private String subscriberLastName;
    private String currentCostCenterName;
    private String requesterEmail;
    private String loggedInUserId;
    private String newCostCenterName;
    /**
     * Although the name starts with "is", this is a String, like approvalRequired. The class
     * stores and parcels its text without reading it as a boolean.
     */
    private String isMgrApprovalProcessed;
    private String prePopulatedValue;
    private String approvalRequired;
    /**
     * The three approver levels are independent Strings. approvalLevel is also a String, and no
     * code here links it to which of the three is used.
     */
    private String approverEmailLevel1;
    private String approverEmailLevel2;
    private String approverEmailLevel3;
    private String approvalLevel;
    private String dataType;
    private String requesterName;
    private String nonGeoIndicator;
    private String mtnStatus;
    private String mtnStatusReasonCode;
    private String fraudIndicator;
    private String zip;
    private String city;
    private String state;
    private String newAreaCode;
    private String managerEmail;

    /**
     * Returns the same static CREATOR instance below, for callers that want it through a method
     * rather than the field.
     */
    public static Parcelable.Creator<CWNManagerApprovalModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the fragment from this model and hands the model to the event as well, so the
        // screen and the event share one instance and any later setter call is seen by both.
        return new ScreenSwitcherEvent(CWNManagerApprovalFragment.newInstance(this), this, false);
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getApprovalLevel() {
        return this.approvalLevel;
    }

    public String getApprovalRequired() {
        return this.approvalRequired;
    }

    public String getApproverEmailLevel1() {
        return this.approverEmailLevel1;
    }

    public String getApproverEmailLevel2() {
        return this.approverEmailLevel2;
    }

    public String getApproverEmailLevel3() {
        return this.approverEmailLevel3;
    }

    public String getApproverEmailView() {
        return this.approverEmailView;
    }

    public String getCity() {
        return this.city;
    }

    public String getCurrentCostCenterName() {
        return this.currentCostCenterName;
    }

    public String getDataType() {
        return this.dataType;
    }

    public String getDomainLabel() {
        return this.domainLabel;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change the model and
     * what writeToParcel later writes.
     */
    public List<String> getDomainList() {
        return this.domainList;
    }

    public String getEcpdId() {
        return this.ecpdId;
    }

    public String getEmailLbl() {
        return this.emailLbl;
    }

    public String getFraudIndicator() {
        return this.fraudIndicator;
    }

    public String getInputTextEmailString() {
        return this.inputTextEmailString;
    }

    public String getIsMgrApprovalProcessed() {
        return this.isMgrApprovalProcessed;
    }

    public String getLoggedInUserId() {
        return this.loggedInUserId;
    }

    public String getManagerEmail() {
        return this.managerEmail;
    }

    public List<String> getManagerEmailList() {
        return this.managerEmailList;
    }

    public String getMtn() {
        return this.mtn;
    }

    public String getMtnStatus() {
        return this.mtnStatus;
    }

    public String getMtnStatusReasonCode() {
        return this.mtnStatusReasonCode;
    }

    public String getNewAreaCode() {
        return this.newAreaCode;
    }

    public String getNewCostCenterName() {
        return this.newCostCenterName;
    }

    public String getNonGeoIndicator() {
        return this.nonGeoIndicator;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }

    public String getPrePopulatedValue() {
        return this.prePopulatedValue;
    }

    /**
     * The boolean getters here use the "get" prefix, while the three input-style flags below use
     * "is" getters and setters without the "is".
     */
    public boolean getReadOnly() {
        return this.readOnly;
    }

    public String getRequesterEmail() {
        return this.requesterEmail;
    }

    public String getRequesterName() {
        return this.requesterName;
    }

    public boolean getRequired() {
        return this.required;
    }

    public String getState() {
        return this.state;
    }

    public String getSubscriberFirstName() {
        return this.subscriberFirstName;
    }

    public String getSubscriberLastName() {
        return this.subscriberLastName;
    }

    public String getZip() {
        return this.zip;
    }

    public boolean isDomainType() {
        return this.isDomainType;
    }

    public boolean isDropDownType() {
        return this.isDropDownType;
    }

    public boolean isInputTextType() {
        return this.isInputTextType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public void setCity(String city) {
        this.city = city;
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

    /**
     * The setter name drops the "is", but it assigns the field isDomainType. setDropDownType and
     * setInputTextType follow the same pattern.
     */
    public void setDomainType(boolean isDomainType) {
        this.isDomainType = isDomainType;
    }

    public void setDropDownType(boolean isDropDownType) {
        this.isDropDownType = isDropDownType;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public void setFraudIndicator(String fraudIndicator) {
        this.fraudIndicator = fraudIndicator;
    }

    public void setInputTextEmailString(String inputTextEmailString) {
        this.inputTextEmailString = inputTextEmailString;
    }

    public void setInputTextType(boolean isInputTextType) {
        this.isInputTextType = isInputTextType;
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

    public void setManagerEmailList(List<String> managerEmailList) {
        this.managerEmailList = managerEmailList;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public void setMtnStatusReasonCode(String mtnStatusReasonCode) {
        this.mtnStatusReasonCode = mtnStatusReasonCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public void setNewCostCenterName(String newCostCenterName) {
        this.newCostCenterName = newCostCenterName;
    }

    public void setNonGeoIndicator(String nonGeoIndicator) {
        this.nonGeoIndicator = nonGeoIndicator;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPrePopulatedValue(String prePopulatedValue) {
        this.prePopulatedValue = prePopulatedValue;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors, which holds
        // because only Strings, string lists and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class part is written first because the Parcel constructor calls super(in)
        // first and reads the fields in the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.emailLbl);
        dest.writeString(this.approverEmailView);
        // A parcel has no direct boolean write here, so each flag becomes one byte: true is
        // written as 1 and false as 0.
        dest.writeByte(isInputTextType ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputTextEmailString);
        dest.writeByte(isDomainType ? (byte) 1 : (byte) 0);
        // writeStringList stores a length before the entries and -1 for a null list, so a null
        // domainList comes back as null rather than an empty list.
        dest.writeStringList(this.domainList);
        dest.writeString(this.domainLabel);
        dest.writeByte(isDropDownType ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.managerEmailList);
        dest.writeString(this.accountNo);
        // required and readOnly sit next to each other as bytes. If they were swapped here but not
        // in the constructor, a model with required true and readOnly false would come back with
        // the two values reversed.
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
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
        dest.writeString(this.nonGeoIndicator);
        dest.writeString(this.mtnStatus);
        dest.writeString(this.mtnStatusReasonCode);
        dest.writeString(this.fraudIndicator);
        dest.writeString(this.zip);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.newAreaCode);
        // managerEmail is the last slot. A new field must be added at the same place here and in
        // the constructor so both sides keep the same order.
        dest.writeString(this.managerEmail);
    }

    protected CWNManagerApprovalModel(Parcel in) {
        // Must run before any field read, because it takes the base class bytes off the front of
        // the parcel that writeToParcel put there.
        super(in);
        this.pageTitle = in.readString();
        this.emailLbl = in.readString();
        this.approverEmailView = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true gives true and the 0 for false
        // gives false.
        this.isInputTextType = in.readByte() != 0;
        this.inputTextEmailString = in.readString();
        this.isDomainType = in.readByte() != 0;
        // Builds a new ArrayList from the stored entries, or returns null when the length slot is
        // -1. The rebuilt model therefore never shares a list with the model that was written.
        this.domainList = in.createStringArrayList();
        this.domainLabel = in.readString();
        this.isDropDownType = in.readByte() != 0;
        this.managerEmailList = in.createStringArrayList();
        this.accountNo = in.readString();
        this.required = in.readByte() != 0;
        this.readOnly = in.readByte() != 0;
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
        this.nonGeoIndicator = in.readString();
        this.mtnStatus = in.readString();
        this.mtnStatusReasonCode = in.readString();
        this.fraudIndicator = in.readString();
        this.zip = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.newAreaCode = in.readString();
        this.managerEmail = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild the model from a parcel through
     * the protected constructor.
     */
    public static final Parcelable.Creator<CWNManagerApprovalModel> CREATOR = new Parcelable.Creator<CWNManagerApprovalModel>() {
        public CWNManagerApprovalModel createFromParcel(Parcel source) {
            return new CWNManagerApprovalModel(source);
        }

        public CWNManagerApprovalModel[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the framework then
            // fills one entry at a time.
            return new CWNManagerApprovalModel[size];
        }
    };
}

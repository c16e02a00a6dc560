/*
 * Holds the data for a confirmation screen: approval settings, approver and manager addresses, the
 * new area code and location, requester and subscriber details, and one Action. Every value,
 * including flag-like ones such as approvalRequired and isMgrApprovalProcessed, is stored as given
 * by its setter, with no parsing or validation. buildScreenSwitcherEvent hands the model to the
 * fragment factory and wraps both in an event. When parceled, the base class writes its data
 * first, and then twenty-six strings, one string list and one Action follow in a fixed order.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNConfirmationScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class CWNConfirmationScreenModel extends ScreenBaseModel {
    /**
     * This field and isMgrApprovalProcessed are plain strings, not booleans. A null written by
     * writeString comes back as null, so "not set" survives a round trip, and any interpretation
     * of the text is left to whoever reads it.
     */
    private String approvalRequired;
    /**
     * The three approver levels are separate fields rather than a list. approvalLevel is stored on
     * its own, and nothing here ties its value to which of these fields are filled.
     */
    private String approverEmailLevel1;
    private String approverEmailLevel2;
    private String approverEmailLevel3;
    private String city;
    private String fraudIndicator;
    private String init;
    private String isMgrApprovalProcessed;
    private String managerEmail;
    private String mtnStatus;
    private String mtnStatusReasonCode;
    private String newAreaCode;
    private String nonGeoIndicator;
    private String prePopulatedValue;
    private String state;
    private String zip;
    /**
     * This is the only list field. It is stored and returned by reference, so changes a caller
     * makes later are what writeToParcel writes.
     */
    private List<String> requesterEmail;
    private String pageTitle;
    private String mtn;
    private String emailLbl;
    private String loggedInUserId;
    private String accountNo;
    private String ecpdId;
    private String subscriberLastName;
    private String requesterName;
    private String subscriberFirstName;
    private String approvalLevel;
    /**
     * This is the only field that is not a string or a list, and it is written as a nested
     * Parcelable.
     */
    private Action feedBackButton;



    /**
     * Returns the same static CREATOR instance as the field below. It is a static method, so it
     * can be called without a model.
     */
    public static Parcelable.Creator<CWNConfirmationScreenModel> getCREATOR() {
        return CREATOR;
    }

    public String getApprovalRequired() {
        return approvalRequired;
    }

    public void setApprovalRequired(String approvalRequired) {
        this.approvalRequired = approvalRequired;
    }

    public String getApproverEmailLevel1() {
        return approverEmailLevel1;
    }

    public void setApproverEmailLevel1(String approverEmailLevel1) {
        this.approverEmailLevel1 = approverEmailLevel1;
    }

    public String getApproverEmailLevel2() {
        return approverEmailLevel2;
    }

    public void setApproverEmailLevel2(String approverEmailLevel2) {
        this.approverEmailLevel2 = approverEmailLevel2;
    }

    public String getApproverEmailLevel3() {
        return approverEmailLevel3;
    }

    public void setApproverEmailLevel3(String approverEmailLevel3) {
        this.approverEmailLevel3 = approverEmailLevel3;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFraudIndicator() {
        return fraudIndicator;
    }

    public void setFraudIndicator(String fraudIndicator) {
        this.fraudIndicator = fraudIndicator;
    }

    public String getInit() {
        return init;
    }

    public void setInit(String init) {
        this.init = init;
    }

    public String getIsMgrApprovalProcessed() {
        return isMgrApprovalProcessed;
    }

    public void setIsMgrApprovalProcessed(String isMgrApprovalProcessed) {
        this.isMgrApprovalProcessed = isMgrApprovalProcessed;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    public String getMtnStatus() {
        return mtnStatus;
    }

    public void setMtnStatus(String mtnStatus) {
        this.mtnStatus = mtnStatus;
    }

    public String getMtnStatusReasonCode() {
        return mtnStatusReasonCode;
    }

    public void setMtnStatusReasonCode(String mtnStatusReasonCode) {
        this.mtnStatusReasonCode = mtnStatusReasonCode;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public String getNonGeoIndicator() {
        return nonGeoIndicator;
    }

    public void setNonGeoIndicator(String nonGeoIndicator) {
        this.nonGeoIndicator = nonGeoIndicator;
    }

    public String getPrePopulatedValue() {
        return prePopulatedValue;
    }

    public void setPrePopulatedValue(String prePopulatedValue) {
        this.prePopulatedValue = prePopulatedValue;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public List<String> getRequesterEmail() {
        return requesterEmail;
    }

    public void setRequesterEmail(List<String> requesterEmail) {
        this.requesterEmail = requesterEmail;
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

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public void setEcpdId(String ecpdId) {
        this.ecpdId = ecpdId;
    }

    public String getSubscriberLastName() {
        return subscriberLastName;
    }

    public void setSubscriberLastName(String subscriberLastName) {
        this.subscriberLastName = subscriberLastName;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public String getSubscriberFirstName() {
        return subscriberFirstName;
    }

    public void setSubscriberFirstName(String subscriberFirstName) {
        this.subscriberFirstName = subscriberFirstName;
    }

    public String getApprovalLevel() {
        return approvalLevel;
    }

    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    public Action getFeedBackButton() {
        return feedBackButton;
    }

    public void setFeedBackButton(Action feedBackButton) {
        this.feedBackButton = feedBackButton;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call builds a new fragment from this model, and the model is also passed as the
        // event's second argument.
        return new ScreenSwitcherEvent(CWNConfirmationScreenFragment.newInstance(this),this,false);
    }

    /**
     * createFromParcel always builds exactly this class through the Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CWNConfirmationScreenModel> CREATOR = new Parcelable.Creator<CWNConfirmationScreenModel>() {
        @Override
        public CWNConfirmationScreenModel createFromParcel(Parcel source) {
            return new CWNConfirmationScreenModel(source);
        }

        @Override
        public CWNConfirmationScreenModel[] newArray(int size) {
            return new CWNConfirmationScreenModel[size];
        }
    };

    /**
     * Leaves all twenty-eight fields null until the setters run.
     */
    public CWNConfirmationScreenModel() {
        super();
    }

    /**
     * The field reads follow the sequence of the writes in writeToParcel, from approvalRequired
     * through feedBackButton. Reordering one side alone shifts every later value into the wrong
     * field.
     */
    protected CWNConfirmationScreenModel(Parcel in) {
        // super(in) runs first because writeToParcel writes the base-class data before any field
        // of this class.
        super(in);
        this.approvalRequired = in.readString();
        this.approverEmailLevel1 = in.readString();
        this.approverEmailLevel2 = in.readString();
        this.approverEmailLevel3 = in.readString();
        this.city = in.readString();
        this.fraudIndicator = in.readString();
        this.init = in.readString();
        this.isMgrApprovalProcessed = in.readString();
        this.managerEmail = in.readString();
        this.mtnStatus = in.readString();
        this.mtnStatusReasonCode = in.readString();
        this.newAreaCode = in.readString();
        this.nonGeoIndicator = in.readString();
        this.prePopulatedValue = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        // This read sits at the same position as writeStringList in writeToParcel. A null list
        // comes back as null, not as an empty list.
        this.requesterEmail = in.createStringArrayList();
        this.pageTitle = in.readString();
        this.mtn = in.readString();
        this.emailLbl = in.readString();
        this.loggedInUserId = in.readString();
        this.accountNo = in.readString();
        this.ecpdId = in.readString();
        this.subscriberLastName = in.readString();
        this.requesterName = in.readString();
        this.subscriberFirstName = in.readString();
        this.approvalLevel = in.readString();
        // readParcelable needs a class loader that can load Action. It returns null when the
        // button was never set.
        this.feedBackButton = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class data is written first so that the constructor's super(in) reads it back
        // before the fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.approvalRequired);
        dest.writeString(this.approverEmailLevel1);
        dest.writeString(this.approverEmailLevel2);
        dest.writeString(this.approverEmailLevel3);
        dest.writeString(this.city);
        dest.writeString(this.fraudIndicator);
        dest.writeString(this.init);
        dest.writeString(this.isMgrApprovalProcessed);
        dest.writeString(this.managerEmail);
        dest.writeString(this.mtnStatus);
        dest.writeString(this.mtnStatusReasonCode);
        dest.writeString(this.newAreaCode);
        dest.writeString(this.nonGeoIndicator);
        dest.writeString(this.prePopulatedValue);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        // The length-prefixed list must stay between zip and pageTitle to match the read side.
        dest.writeStringList(this.requesterEmail);
        dest.writeString(this.pageTitle);
        dest.writeString(this.mtn);
        dest.writeString(this.emailLbl);
        dest.writeString(this.loggedInUserId);
        dest.writeString(this.accountNo);
        dest.writeString(this.ecpdId);
        dest.writeString(this.subscriberLastName);
        dest.writeString(this.requesterName);
        dest.writeString(this.subscriberFirstName);
        dest.writeString(this.approvalLevel);
        // The caller's flags are passed on to the nested Action.
        dest.writeParcelable(this.feedBackButton, flags);
    }

    /**
     * Returns 0 because the model holds no file descriptors. feedBackButton is written as an
     * ordinary nested parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

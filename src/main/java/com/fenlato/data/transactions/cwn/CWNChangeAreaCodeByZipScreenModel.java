/*
 * Holds the data for a screen that enters a zip code: titles, a zip-code label, one Action, and
 * account, subscriber and location strings, all set through plain setters.
 * buildScreenSwitcherEvent builds the screen's fragment from this model and wraps both in an
 * event. As a Parcelable, the model lets the base class write its data first and then writes its
 * sixteen fields in a fixed order. The Parcel constructor reads them back in that same order.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment;

import app.event.ScreenSwitcherEvent;

public class CWNChangeAreaCodeByZipScreenModel extends ScreenBaseModel{
    /**
     * The fields are protected, so subclasses can assign them directly without the setters.
     * Whatever they hold is still written by writeToParcel, because it reads the fields and not
     * the getters.
     */
    protected String pageTitle;
    protected String uiTitle;
    protected String zipCodeLbl;
    /**
     * This is the only non-string field. It is written as a nested Parcelable and comes back null
     * if it was never set.
     */
    protected Action changeStateCityButton;
    protected String mtn;
    protected String accountNumber;
    protected String ecpdId;
    protected String mtnStatus;
    protected String fraudIndicator;
    /**
     * zip, city and state are stored independently, and nothing here keeps them consistent with
     * one another.
     */
    protected String zip;
    protected String subscriberFirstName;
    protected String subscriberLastName;
    protected String city;
    protected String state;
    protected String changeAreaCode;
    protected String accountNo;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getUiTitle() {
        return uiTitle;
    }

    public void setUiTitle(String uiTitle) {
        this.uiTitle = uiTitle;
    }

    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

    public void setZipCodeLbl(String zipCodeLbl) {
        this.zipCodeLbl = zipCodeLbl;
    }

    public Action getChangeStateCityButton() {
        return changeStateCityButton;
    }

    public void setChangeStateCityButton(Action changeStateCityButton) {
        this.changeStateCityButton = changeStateCityButton;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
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

    public String getChangeAreaCode() {
        return changeAreaCode;
    }

    public void setChangeAreaCode(String changeAreaCode) {
        this.changeAreaCode = changeAreaCode;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call creates a new fragment from the current model, and the model is also given to
        // the event as its second argument.
        return new ScreenSwitcherEvent(CWNChangeAreaCodeByZipFragment.newInstance(this), this, false);
    }

    /**
     * createFromParcel always builds this exact class. A subclass that adds fields would need its
     * own CREATOR for those fields to be read back.
     */
    public static final Parcelable.Creator<CWNChangeAreaCodeByZipScreenModel> CREATOR = new Parcelable.Creator<CWNChangeAreaCodeByZipScreenModel>() {
        @Override
        public CWNChangeAreaCodeByZipScreenModel createFromParcel(Parcel source) {
            return new CWNChangeAreaCodeByZipScreenModel(source);
        }

        @Override
        public CWNChangeAreaCodeByZipScreenModel[] newArray(int size) {
            return new CWNChangeAreaCodeByZipScreenModel[size];
        }
    };

    /**
     * Leaves every field null until the setters or a subclass assign them.
     */
    public CWNChangeAreaCodeByZipScreenModel() {
        super();
    }

    /**
     * super(in) comes first to match writeToParcel, which writes the base-class data before this
     * class's fields. The reads then follow the write order exactly. For example, if mtn were read
     * before changeStateCityButton, the string would be taken from the Action's bytes and every
     * later field would shift.
     */
    protected CWNChangeAreaCodeByZipScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.uiTitle = in.readString();
        this.zipCodeLbl = in.readString();
        // readParcelable needs a class loader that can load Action, and it returns null when null
        // was written.
        this.changeStateCityButton = in.readParcelable(Action.class.getClassLoader());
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
        this.changeAreaCode = in.readString();
        this.accountNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class data must go first, because the Parcel constructor calls super(in) before
        // reading anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.uiTitle);
        dest.writeString(this.zipCodeLbl);
        // The caller's flags are passed on to the nested Action.
        dest.writeParcelable(this.changeStateCityButton, flags);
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
        dest.writeString(this.changeAreaCode);
        dest.writeString(this.accountNo);
    }

    /**
     * Returns 0 because no file descriptors are held. The single Action is written as an ordinary
     * nested parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries the data for a screen that picks a state and city: account and subscriber strings, the
 * state and city choice lists, labels, the current selection and two Action values. All of it is
 * filled in through plain setters. buildScreenSwitcherEvent passes the whole model to the fragment
 * factory, so the screen reads its data from this object. For transport the base class serializes
 * its part first, and then this class writes twenty fields in a fixed order. The Parcel
 * constructor reads them back in that same order.
 */
package com.fenlato.data.transactions.cwn;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByStateAndCityFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class CWNChangeAreaCodeByStateAndCityScreenModel extends ScreenBaseModel {
    private String pageTitle;
    private String mtn;
    /**
     * Stored apart from accountNo. Both are written to the parcel, and neither setter touches the
     * other.
     */
    private String accountNumber;
    private String ecpdId;
    private String mtnStatus;
    private String fraudIndicator;
    /**
     * Both lists are stored and returned by reference. A list the caller changes after
     * setStateList or setCityList is the list that gets parceled.
     */
    private  List<String> stateList;
    private List<String> cityList;
    /**
     * No code here checks selectedState against stateList, so it may hold a value the list does
     * not contain, or null.
     */
    private String selectedState;
    /**
     * changeZipCodeButton and stateCityPageLnk are the only fields that are neither strings nor
     * lists. They travel as nested Parcelables.
     */
    private Action changeZipCodeButton;
    private String city;
    private String state;
    private String zip;
    private String subscriberFirstName;
    private String subscriberLastName;
    private String changeAreaCode;
    private String accountNo;

    private Action stateCityPageLnk;
    private String stateLbl;
    private String cityLbl;

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Each call builds a new fragment from this model, and the same model is also handed to
        // the event as its second argument.
        return new ScreenSwitcherEvent(CWNChangeAreaCodeByStateAndCityFragment.newInstance(this), this, false);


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

    public List<String> getStateList() {
        return stateList;
    }

    public void setStateList(List<String> stateList) {
        this.stateList = stateList;
    }

    public List<String> getCityList() {
        return cityList;
    }

    public void setCityList(List<String> cityList) {
        this.cityList = cityList;
    }

    public String getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(String selectedState) {
        this.selectedState = selectedState;
    }

    public Action getChangeZipCodeButton() {
        return changeZipCodeButton;
    }

    public void setChangeZipCodeButton(Action changeZipCodeButton) {
        this.changeZipCodeButton = changeZipCodeButton;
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

    public Action getStateCityPageLnk() {
        return stateCityPageLnk;
    }

    public void setStateCityPageLnk(Action stateCityPageLnk) {
        this.stateCityPageLnk = stateCityPageLnk;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public void setStateLbl(String stateLbl) {
        this.stateLbl = stateLbl;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public void setCityLbl(String cityLbl) {
        this.cityLbl = cityLbl;
    }

    /**
     * Leaves every field of this class null until the setters run.
     */
    public CWNChangeAreaCodeByStateAndCityScreenModel() {
        super();
    }

    /**
     * super(in) must come first because writeToParcel writes the base-class data before anything
     * else. The reads then follow the write order field by field. For example, if stateList and
     * cityList were read in swapped order, the city names would land in stateList.
     */
    protected CWNChangeAreaCodeByStateAndCityScreenModel(Parcel in) {
        super(in);
        this.pageTitle = in.readString();
        this.mtn = in.readString();
        this.accountNumber = in.readString();
        this.ecpdId = in.readString();
        this.mtnStatus = in.readString();
        this.fraudIndicator = in.readString();
        this.stateList = in.createStringArrayList();
        this.cityList = in.createStringArrayList();
        this.selectedState = in.readString();
        // readParcelable needs a class loader that can load Action. It returns null when null was
        // written, so an unset button survives a round trip as null.
        this.changeZipCodeButton = in.readParcelable(Action.class.getClassLoader());
        this.city = in.readString();
        this.state = in.readString();
        this.zip = in.readString();
        this.subscriberFirstName = in.readString();
        this.subscriberLastName = in.readString();
        this.changeAreaCode = in.readString();
        this.accountNo = in.readString();
        this.stateCityPageLnk = in.readParcelable(Action.class.getClassLoader());
        this.stateLbl = in.readString();
        this.cityLbl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class data goes first, and the Parcel constructor depends on that.
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageTitle);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNumber);
        dest.writeString(this.ecpdId);
        dest.writeString(this.mtnStatus);
        dest.writeString(this.fraudIndicator);
        dest.writeStringList(this.stateList);
        dest.writeStringList(this.cityList);
        dest.writeString(this.selectedState);
        // The caller's flags are passed on so the nested Action is written under the same
        // conditions as this model.
        dest.writeParcelable(this.changeZipCodeButton, flags);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zip);
        dest.writeString(this.subscriberFirstName);
        dest.writeString(this.subscriberLastName);
        dest.writeString(this.changeAreaCode);
        dest.writeString(this.accountNo);
        dest.writeParcelable(this.stateCityPageLnk, flags);
        dest.writeString(this.stateLbl);
        dest.writeString(this.cityLbl);
    }

    /**
     * Returns 0 because the model holds no file descriptors. Its Action fields are written as
     * ordinary nested parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel always builds exactly this class through the Parcel constructor. newArray
     * only allocates.
     */
    public static final Parcelable.Creator<CWNChangeAreaCodeByStateAndCityScreenModel> CREATOR = new Parcelable.Creator<CWNChangeAreaCodeByStateAndCityScreenModel>() {
        @Override
        public CWNChangeAreaCodeByStateAndCityScreenModel createFromParcel(Parcel source) {
            return new CWNChangeAreaCodeByStateAndCityScreenModel(source);
        }

        @Override
        public CWNChangeAreaCodeByStateAndCityScreenModel[] newArray(int size) {
            return new CWNChangeAreaCodeByStateAndCityScreenModel[size];
        }
    };
}

/*
 * Carries a label and a current value for each of a user's name, address, phone, email, cost
 * center and wireless user id fields. It also holds the choices for the state field and the mtn,
 * account number and transaction type strings. The model turns itself into a screen switch event
 * whose landing fragment receives it. Each label sits beside its value, so one object supplies
 * both the caption and the content. All state crosses component boundaries through a Parcel:
 * writeToParcel writes base data first, then these 28 fields, and the Parcel constructor reads
 * them back in the same order.
 */
package com.fenlato.data.transactions.change_user_info;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ChangeUserInfoModel extends ScreenBaseModel {

    private String firstNameLabel;
    private String firstNameValue;
    private String lastNameLabel;
    private String lastNameValue;
    private String address1Label;
    private String address1Value;
    private String address2Label;
    private String address2Value;
    private String cityLabel;
    private String cityValue;
    private String stateLabel;
    private String stateValue;
    /**
     * The only non-String field. It is parceled with writeStringList and rebuilt by
     * createStringArrayList, and a null list stays null across the round trip.
     */
    private List<String> stateList;
    private String zipLabel;
    private String zipValue;
    private String cntPh1Label;
    private String cntPh1Value;
    private String cntPh2Label;
    private String cntPh2Value;
    private String emailLabel;
    private String emailValue;
    private String costCenterLabel;
    private String costCenterValue;
    private String mtn;
    private String accountNo;
    /**
     * Held in this class and returned by the overriding getTransType, so it is also parceled here,
     * between accountNo and the user id fields.
     */
    private String transType;
    private String wirelessUserIdLabel;
    private String wirelessUserIdValue;

    /**
     * Every field starts null and only screenName reaches the base class, so labels, values and
     * stateList must come from the setters.
     */
    public ChangeUserInfoModel(String screenName) {
        super(screenName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Passes this model into the landing fragment's factory and also as the event's own model
        // argument.
        return new ScreenSwitcherEvent(ChangeUserInfoLandingFragment.newInstance(this),this,false);
    }


    public String getAccountNo() {
        return accountNo;
    }

    public String getAddress1Label() {
        return address1Label;
    }

    public String getAddress1Value() {
        return address1Value;
    }

    public String getAddress2Label() {
        return address2Label;
    }

    public String getAddress2Value() {
        return address2Value;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public String getCityValue() {
        return cityValue;
    }

    public String getCntPh1Label() {
        return cntPh1Label;
    }

    public String getCntPh1Value() {
        return cntPh1Value;
    }

    public String getCntPh2Label() {
        return cntPh2Label;
    }

    public String getCntPh2Value() {
        return cntPh2Value;
    }

    public String getCostCenterLabel() {
        return costCenterLabel;
    }

    public String getCostCenterValue() {
        return costCenterValue;
    }

    public String getEmailLabel() {
        return emailLabel;
    }

    public String getEmailValue() {
        return emailValue;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getFirstNameValue() {
        return firstNameValue;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getLastNameValue() {
        return lastNameValue;
    }

    public String getMtn() {
        return mtn;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it show up in this
     * model and in the next parcel.
     */
    public List<String> getStateList() {
        return stateList;
    }

    public String getStateValue() {
        return stateValue;
    }

    /**
     * Overrides the base type's accessor with this class's own field, so code that only knows the
     * base type still reads the value set here.
     */
    @Override
    public String getTransType() {
        return transType;
    }

    public String getWirelessUserIdLabel() {
        return wirelessUserIdLabel;
    }

    public String getWirelessUserIdValue() {
        return wirelessUserIdValue;
    }

    public String getZipLabel() {
        return zipLabel;
    }

    public String getZipValue() {
        return zipValue;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAddress1Label(String address1Label) {
        this.address1Label = address1Label;
    }

    public void setAddress1Value(String address1Value) {
        this.address1Value = address1Value;
    }

    public void setAddress2Label(String address2Label) {
        this.address2Label = address2Label;
    }

    public void setAddress2Value(String address2Value) {
        this.address2Value = address2Value;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public void setCntPh1Label(String cntPh1Label) {
        this.cntPh1Label = cntPh1Label;
    }

    public void setCntPh1Value(String cntPh1Value) {
        this.cntPh1Value = cntPh1Value;
    }

    public void setCntPh2Label(String cntPh2Label) {
        this.cntPh2Label = cntPh2Label;
    }

    public void setCntPh2Value(String cntPh2Value) {
        this.cntPh2Value = cntPh2Value;
    }

    public void setCostCenterLabel(String costCenterLabel) {
        this.costCenterLabel = costCenterLabel;
    }

    public void setCostCenterValue(String costCenterValue) {
        this.costCenterValue = costCenterValue;
    }

    public void setEmailLabel(String emailLabel) {
        this.emailLabel = emailLabel;
    }

    public void setEmailValue(String emailValue) {
        this.emailValue = emailValue;
    }

    public void setFirstNameLabel(String firstNameLabel) {
        this.firstNameLabel = firstNameLabel;
    }

    public void setFirstNameValue(String firstNameValue) {
        this.firstNameValue = firstNameValue;
    }

    public void setLastNameLabel(String lastNameLabel) {
        this.lastNameLabel = lastNameLabel;
    }

    public void setLastNameValue(String lastNameValue) {
        this.lastNameValue = lastNameValue;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    /**
     * Stores the caller's list reference, so later edits the caller makes to that list also change
     * what this model holds.
     */
    public void setStateList(List<String> stateList) {
        this.stateList = stateList;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    /**
     * Does not call the base setter; only this class's field is written.
     */
    @Override
    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setWirelessUserIdLabel(String wirelessUserIdLabel) {
        this.wirelessUserIdLabel = wirelessUserIdLabel;
    }

    public void setWirelessUserIdValue(String wirelessUserIdValue) {
        this.wirelessUserIdValue = wirelessUserIdValue;
    }

    public void setZipLabel(String zipLabel) {
        this.zipLabel = zipLabel;
    }

    public void setZipValue(String zipValue) {
        this.zipValue = zipValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first because the Parcel constructor starts with super(in). After
        // that, each write pairs one-to-one, in order, with a read in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.firstNameLabel);
        dest.writeString(this.firstNameValue);
        dest.writeString(this.lastNameLabel);
        dest.writeString(this.lastNameValue);
        dest.writeString(this.address1Label);
        dest.writeString(this.address1Value);
        dest.writeString(this.address2Label);
        dest.writeString(this.address2Value);
        dest.writeString(this.cityLabel);
        dest.writeString(this.cityValue);
        dest.writeString(this.stateLabel);
        dest.writeString(this.stateValue);
        // Writes a length followed by each string, which createStringArrayList reads back at the
        // same position.
        dest.writeStringList(this.stateList);
        dest.writeString(this.zipLabel);
        dest.writeString(this.zipValue);
        dest.writeString(this.cntPh1Label);
        dest.writeString(this.cntPh1Value);
        dest.writeString(this.cntPh2Label);
        dest.writeString(this.cntPh2Value);
        dest.writeString(this.emailLabel);
        dest.writeString(this.emailValue);
        dest.writeString(this.costCenterLabel);
        dest.writeString(this.costCenterValue);
        dest.writeString(this.mtn);
        dest.writeString(this.accountNo);
        // Placed after accountNo here and read after accountNo in the constructor. Adding a field
        // means inserting the write and the matching read at the same position in both methods.
        dest.writeString(this.transType);
        dest.writeString(this.wirelessUserIdLabel);
        dest.writeString(this.wirelessUserIdValue);
    }

    /**
     * Called by CREATOR below and mirrors writeToParcel field for field. If the two orders differ,
     * every value after the first mismatch lands in the wrong field.
     */
    protected ChangeUserInfoModel(Parcel in) {
        super(in);
        this.firstNameLabel = in.readString();
        this.firstNameValue = in.readString();
        this.lastNameLabel = in.readString();
        this.lastNameValue = in.readString();
        this.address1Label = in.readString();
        this.address1Value = in.readString();
        this.address2Label = in.readString();
        this.address2Value = in.readString();
        this.cityLabel = in.readString();
        this.cityValue = in.readString();
        this.stateLabel = in.readString();
        this.stateValue = in.readString();
        // Yields an ArrayList whatever List type was written.
        this.stateList = in.createStringArrayList();
        this.zipLabel = in.readString();
        this.zipValue = in.readString();
        this.cntPh1Label = in.readString();
        this.cntPh1Value = in.readString();
        this.cntPh2Label = in.readString();
        this.cntPh2Value = in.readString();
        this.emailLabel = in.readString();
        this.emailValue = in.readString();
        this.costCenterLabel = in.readString();
        this.costCenterValue = in.readString();
        this.mtn = in.readString();
        this.accountNo = in.readString();
        this.transType = in.readString();
        this.wirelessUserIdLabel = in.readString();
        this.wirelessUserIdValue = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the model; newArray only returns an array of nulls
     * of the requested size.
     */
    public static final Creator<ChangeUserInfoModel> CREATOR = new Creator<ChangeUserInfoModel>() {
        @Override
        public ChangeUserInfoModel createFromParcel(Parcel source) {
            return new ChangeUserInfoModel(source);
        }

        @Override
        public ChangeUserInfoModel[] newArray(int size) {
            return new ChangeUserInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flattened among the contents.
        return 0;
    }
}

/*
 * Holds the labels and current values for a change-billing-address screen (location, attention
 * line, two address lines, city, state with a list of state choices, zip, two contact phones,
 * first and last name) along with the account number, a skip-address-validation setting kept as a
 * string, and mtn. Callers fill it through setters, then buildScreenSwitcherEvent turns it into an
 * event carrying a landing fragment built from this model. It is Parcelable, so writeToParcel and
 * the Parcel constructor must keep the same field order, after the base class's own data.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.change_billing_address;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.account_details.changebillingaddress.CBALandingScreenFragment;

import app.event.ScreenSwitcherEvent;

import java.util.List;

public class ChangeBillingAddressModel extends ScreenBaseModel {

    private String locationLabel;
    /**
     * Location is a list rather than a single string, so it goes through writeStringList and
     * createStringArrayList; a null list is written as a marker and read back as null, and a
     * non-null one comes back as a new ArrayList.
     */
    private List<String> locationValue;
    private String attentionLabel;
    private String attentionValue;
    private String address1Label;
    private String address1Value;
    private String address2Label;
    private String address2Value;
    private String cityLabel;
    private String cityValue;
    private String stateLabel;
    private String stateValue;
    /**
     * State choices offered on the screen, kept apart from stateValue; nothing in this class
     * checks that stateValue appears in this list.
     */
    private List<String> stateList;
    private String zipLabel;
    private String zipValue;
    private String cntPh1Label;
    private String cntPh1Value;
    private String cntPh2Label;
    private String cntPh2Value;
    private String accountNo;
    private String firstName;
    private String lastName;
    private String firstNameLbl;
    private String lastNameLbl;
    /**
     * Kept as a String, not a boolean, so whatever value is set is carried unchanged through
     * parceling; this model never interprets it.
     */
    private String skipAddressValidation;
    private String mtn;

    /**
     * Creates an empty model: every field, both lists included, stays null until a setter runs, so
     * readers of getLocationValue or getStateList must handle null.
     */
    public ChangeBillingAddressModel(String modelName) {
        super(modelName);
    }

    /**
     * Static getter for the CREATOR field below, returning that same instance.
     */
    public static Parcelable.Creator<ChangeBillingAddressModel> getCREATOR() {
        return CREATOR;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public void setLocationLabel(String locationLabel) {
        this.locationLabel = locationLabel;
    }

    public List<String> getLocationValue() {
        return locationValue;
    }

    public void setLocationValue(List<String> locationValue) {
        this.locationValue = locationValue;
    }

    public String getAttentionLabel() {
        return attentionLabel;
    }

    public void setAttentionLabel(String attentionLabel) {
        this.attentionLabel = attentionLabel;
    }

    public String getAttentionValue() {
        return attentionValue;
    }

    public void setAttentionValue(String attentionValue) {
        this.attentionValue = attentionValue;
    }

    public String getAddress1Label() {
        return address1Label;
    }

    public void setAddress1Label(String address1Label) {
        this.address1Label = address1Label;
    }

    public String getAddress1Value() {
        return address1Value;
    }

    public void setAddress1Value(String address1Value) {
        this.address1Value = address1Value;
    }

    public String getAddress2Label() {
        return address2Label;
    }

    public void setAddress2Label(String address2Label) {
        this.address2Label = address2Label;
    }

    public String getAddress2Value() {
        return address2Value;
    }

    public void setAddress2Value(String address2Value) {
        this.address2Value = address2Value;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
    }

    public String getStateValue() {
        return stateValue;
    }

    public void setStateValue(String stateValue) {
        this.stateValue = stateValue;
    }

    public List<String> getStateList() {
        return stateList;
    }

    public void setStateList(List<String> stateList) {
        this.stateList = stateList;
    }

    public String getZipLabel() {
        return zipLabel;
    }

    public void setZipLabel(String zipLabel) {
        this.zipLabel = zipLabel;
    }

    public String getZipValue() {
        return zipValue;
    }

    public void setZipValue(String zipValue) {
        this.zipValue = zipValue;
    }

    public String getCntPh1Label() {
        return cntPh1Label;
    }

    public void setCntPh1Label(String cntPh1Label) {
        this.cntPh1Label = cntPh1Label;
    }

    public String getCntPh1Value() {
        return cntPh1Value;
    }

    public void setCntPh1Value(String cntPh1Value) {
        this.cntPh1Value = cntPh1Value;
    }

    public String getCntPh2Label() {
        return cntPh2Label;
    }

    public void setCntPh2Label(String cntPh2Label) {
        this.cntPh2Label = cntPh2Label;
    }

    public String getCntPh2Value() {
        return cntPh2Value;
    }

    public void setCntPh2Value(String cntPh2Value) {
        this.cntPh2Value = cntPh2Value;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public void setFirstNameLbl(String firstNameLbl) {
        this.firstNameLbl = firstNameLbl;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public void setLastNameLbl(String lastNameLbl) {
        this.lastNameLbl = lastNameLbl;
    }

    public String getSkipAddressValidation() {
        return skipAddressValidation;
    }

    public void setSkipAddressValidation(String skipAddressValidation) {
        this.skipAddressValidation = skipAddressValidation;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Hands this model both to the fragment factory and to the event, so the screen shows the
        // values set before this call; the third argument is always false here.
        return new ScreenSwitcherEvent(CBALandingScreenFragment.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, and the Parcel constructor calls super(in) first
        // as well, so the two stay aligned. A new field must be added at the same position here
        // and in the constructor, or every later read gets the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.locationLabel);
        dest.writeStringList(this.locationValue);
        dest.writeString(this.attentionLabel);
        dest.writeString(this.attentionValue);
        dest.writeString(this.address1Label);
        dest.writeString(this.address1Value);
        dest.writeString(this.address2Label);
        dest.writeString(this.address2Value);
        dest.writeString(this.cityLabel);
        dest.writeString(this.cityValue);
        dest.writeString(this.stateLabel);
        dest.writeString(this.stateValue);
        dest.writeStringList(this.stateList);
        dest.writeString(this.zipLabel);
        dest.writeString(this.zipValue);
        dest.writeString(this.cntPh1Label);
        dest.writeString(this.cntPh1Value);
        dest.writeString(this.cntPh2Label);
        dest.writeString(this.cntPh2Value);
        dest.writeString(this.accountNo);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.firstNameLbl);
        dest.writeString(this.lastNameLbl);
        dest.writeString(this.skipAddressValidation);
        dest.writeString(this.mtn);
    }

    /**
     * Rebuilds the model from a parcel written by writeToParcel, reading each field in exactly the
     * order it was written; CREATOR calls it.
     */
    protected ChangeBillingAddressModel(Parcel in) {
        super(in);
        this.locationLabel = in.readString();
        // createStringArrayList pairs with writeStringList above; reading this slot with
        // readString instead would shift all remaining fields.
        this.locationValue = in.createStringArrayList();
        this.attentionLabel = in.readString();
        this.attentionValue = in.readString();
        this.address1Label = in.readString();
        this.address1Value = in.readString();
        this.address2Label = in.readString();
        this.address2Value = in.readString();
        this.cityLabel = in.readString();
        this.cityValue = in.readString();
        this.stateLabel = in.readString();
        this.stateValue = in.readString();
        // Second list slot, matching the writeStringList of stateList between stateValue and
        // zipLabel.
        this.stateList = in.createStringArrayList();
        this.zipLabel = in.readString();
        this.zipValue = in.readString();
        this.cntPh1Label = in.readString();
        this.cntPh1Value = in.readString();
        this.cntPh2Label = in.readString();
        this.cntPh2Value = in.readString();
        this.accountNo = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.firstNameLbl = in.readString();
        this.lastNameLbl = in.readString();
        this.skipAddressValidation = in.readString();
        this.mtn = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling; createFromParcel
     * delegates to the protected constructor, and newArray allocates an array of the given size
     * with every slot null.
     */
    public static final Parcelable.Creator<ChangeBillingAddressModel> CREATOR = new Parcelable.Creator<ChangeBillingAddressModel>() {
        @Override
        public ChangeBillingAddressModel createFromParcel(Parcel source) {
            return new ChangeBillingAddressModel(source);
        }

        @Override
        public ChangeBillingAddressModel[] newArray(int size) {
            return new ChangeBillingAddressModel[size];
        }
    };
}

/*
 * Holds both the labels and the entered values for a new delivery address form, along with the
 * option lists for location type and state, a shipping customization object and a flag for whether
 * the second address line is required. buildScreenSwitcherEvent passes the model to the address
 * fragment factory, so that fragment reads its labels and prefilled values from the same object.
 * Parcelling writes the superclass data, then the eleven labels, the two string lists, the
 * customization object, the flag and the eleven values. The Parcel constructor reads them back in
 * that same order.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;

import app.event.ScreenSwitcherEvent;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.accessories.SuppressionInfo;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment;

import java.util.ArrayList;
import java.util.List;

public class ShopDeliveryNewAddressModel extends ScreenBaseModel {

    /**
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls.
     */
    public static final Creator<ShopDeliveryNewAddressModel> CREATOR = new Creator<ShopDeliveryNewAddressModel>() {
        @Override
        public ShopDeliveryNewAddressModel createFromParcel(Parcel in) {
            return new ShopDeliveryNewAddressModel(in);
        }

        @Override
        public ShopDeliveryNewAddressModel[] newArray(int size) {
            return new ShopDeliveryNewAddressModel[size];
        }
    };
    /**
     * The fields through saveAddressLbl are display labels. The entered values are held in the
     * fields starting at locationTypeValue.
     */
    private String locationTypeLbl;
    private String companyLbl;
    private String firstNameLbl;
    private String lastNameLbl;
    private String addressOneLbl;
    private String addressTwoLbl;
    private String cityLbl;
    private String stateLbl;
    private String zipCodeLbl;
    private String contactPhoneLbl;
    private String saveAddressLbl;
    /**
     * Choices for the location type. It starts empty for objects built without a parcel, and the
     * Parcel constructor replaces it, setting null if null was written.
     */
    private List<String> locationType = new ArrayList<>();
    /**
     * The list of state choices, handled the same way as locationType.
     */
    private List<String> stateArray = new ArrayList<>();
    private SuppressionInfo shippingCustomization;
    /**
     * Named with an is prefix but exposed through getAddressTwoMandatory and
     * setAddressTwoMandatory, and written to the parcel as a single byte.
     */
    private boolean isAddressTwoMandatory;
    /**
     * The chosen location type, kept apart from the locationType list of options. Nothing here
     * checks that it appears in that list.
     */
    private String locationTypeValue;
    private String firmName;
    private String firstName;
    private String lastName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private String phoneNumber;
    /**
     * Written last and read last. Any new field must take the same position in both writeToParcel
     * and the Parcel constructor to keep the two aligned.
     */
    private String addressId;

    public ShopDeliveryNewAddressModel(String modelName) {
        super(modelName);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Hands this model to the fragment factory, then wraps the fragment and the model in the
        // event, with false as the third argument.
        ShopDeliveryNewAddressFragment fragment = ShopDeliveryNewAddressFragment.newInstance(this);
        return new ScreenSwitcherEvent(fragment, this, false);
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressOneLbl() {
        return addressOneLbl;
    }

    public String getAddressTwoLbl() {
        return addressTwoLbl;
    }

    public boolean getAddressTwoMandatory() {
        return isAddressTwoMandatory;
    }

    public String getCity() {
        return city;
    }

    public String getCityLbl() {
        return cityLbl;
    }

    public String getCompanyLbl() {
        return companyLbl;
    }

    public String getContactPhoneLbl() {
        return contactPhoneLbl;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public List<String> getLocationType() {
        // Returns the stored list itself, so edits by the caller change what this model will later
        // parcel.
        return locationType;
    }

    public String getLocationTypeLbl() {
        return locationTypeLbl;
    }

    public String getLocationTypeValue() {
        return locationTypeValue;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSaveAddressLbl() {
        return saveAddressLbl;
    }

    public SuppressionInfo getShippingCustomization() {
        return shippingCustomization;
    }

    public String getState() {
        return state;
    }

    public List<String> getStateArray() {
        return stateArray;
    }

    public String getStateLbl() {
        return stateLbl;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getZipCodeLbl() {
        return zipCodeLbl;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressOneLbl(String addressOneLbl) {
        this.addressOneLbl = addressOneLbl;
    }

    public void setAddressTwoLbl(String addressTwoLbl) {
        this.addressTwoLbl = addressTwoLbl;
    }

    /**
     * The parameter drops the is prefix, so the assignment needs no this qualifier.
     */
    public void setAddressTwoMandatory(boolean addressTwoMandatory) {
        isAddressTwoMandatory = addressTwoMandatory;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityLbl(String cityLbl) {
        this.cityLbl = cityLbl;
    }

    public void setCompanyLbl(String companyLbl) {
        this.companyLbl = companyLbl;
    }

    public void setContactPhoneLbl(String contactPhoneLbl) {
        this.contactPhoneLbl = contactPhoneLbl;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFirstNameLbl(String firstNameLbl) {
        this.firstNameLbl = firstNameLbl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastNameLbl(String lastNameLbl) {
        this.lastNameLbl = lastNameLbl;
    }

    public void setLocationType(List<String> locationType) {
        this.locationType = locationType;
    }

    public void setLocationTypeLbl(String locationTypeLbl) {
        this.locationTypeLbl = locationTypeLbl;
    }

    public void setLocationTypeValue(String locationTypeValue) {
        this.locationTypeValue = locationTypeValue;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSaveAddressLbl(String saveAddressLbl) {
        this.saveAddressLbl = saveAddressLbl;
    }

    public void setShippingCustomization(SuppressionInfo shippingCustomization) {
        this.shippingCustomization = shippingCustomization;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateArray(List<String> stateArray) {
        this.stateArray = stateArray;
    }

    public void setStateLbl(String stateLbl) {
        this.stateLbl = stateLbl;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setZipCodeLbl(String zipCodeLbl) {
        this.zipCodeLbl = zipCodeLbl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first because the Parcel constructor reads it with super(in)
        // before anything else.
        super.writeToParcel(dest, flags);
        dest.writeString(this.locationTypeLbl);
        dest.writeString(this.companyLbl);
        dest.writeString(this.firstNameLbl);
        dest.writeString(this.lastNameLbl);
        dest.writeString(this.addressOneLbl);
        dest.writeString(this.addressTwoLbl);
        dest.writeString(this.cityLbl);
        dest.writeString(this.stateLbl);
        dest.writeString(this.zipCodeLbl);
        dest.writeString(this.contactPhoneLbl);
        dest.writeString(this.saveAddressLbl);
        // writeStringList writes a size followed by each string, with -1 for a null list, which
        // createStringArrayList turns back into null.
        dest.writeStringList(this.locationType);
        dest.writeStringList(this.stateArray);
        // Records the object's class name with its data, so the read side can rebuild it using
        // SuppressionInfo's class loader.
        dest.writeParcelable(this.shippingCustomization, flags);
        // True becomes 1 and false becomes 0. The read side treats any non-zero byte as true.
        dest.writeByte(this.isAddressTwoMandatory ? (byte) 1 : (byte) 0);
        // The eleven value strings follow in declaration order. Each readString in the constructor
        // must follow this sequence, or values land in the wrong fields.
        dest.writeString(this.locationTypeValue);
        dest.writeString(this.firmName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.addressLine1);
        dest.writeString(this.addressLine2);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.addressId);
    }

    /**
     * Leaves both string lists empty, the flag false and every other field of this class null.
     */
    public ShopDeliveryNewAddressModel() {
    }

    protected ShopDeliveryNewAddressModel(Parcel in) {
        // Must consume exactly what writeToParcel produced, starting with the superclass data.
        super(in);
        this.locationTypeLbl = in.readString();
        this.companyLbl = in.readString();
        this.firstNameLbl = in.readString();
        this.lastNameLbl = in.readString();
        this.addressOneLbl = in.readString();
        this.addressTwoLbl = in.readString();
        this.cityLbl = in.readString();
        this.stateLbl = in.readString();
        this.zipCodeLbl = in.readString();
        this.contactPhoneLbl = in.readString();
        this.saveAddressLbl = in.readString();
        // Yields a new ArrayList of the written strings, or null if the list was written as null.
        this.locationType = in.createStringArrayList();
        this.stateArray = in.createStringArrayList();
        this.shippingCustomization = in.readParcelable(SuppressionInfo.class.getClassLoader());
        // Decodes the byte written by writeByte, so both true and false survive the round trip.
        this.isAddressTwoMandatory = in.readByte() != 0;
        this.locationTypeValue = in.readString();
        this.firmName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.addressLine1 = in.readString();
        this.addressLine2 = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.zipCode = in.readString();
        this.phoneNumber = in.readString();
        this.addressId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Page response for an address form. For each input it carries the current value and a display
 * label from the server, such as firstName with firstNameLbl or city with cityLbl, plus option
 * lists for location type and state and a nested shipping customization object. Gson fills every
 * field on top of BasePageResponse's page data, and the class offers only getters, so a screen
 * reads labels to build the form and values to prefill it. Any key missing from the JSON leaves
 * its field null.
 */
package app.action2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.fenlato.net.tos.accessories.SuppressionInfo;
import com.fenlato.net.tos.common.BasePageResponse;

public class AddressFormResponse extends BasePageResponse {
    /**
     * There is no setter, so this value comes only from the server's JSON.
     */
    @Expose
    @SerializedName("addressId")
    private String addressId;

    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    /**
     * Fields ending in Label hold display text mapped from JSON keys ending in Lbl. The matching
     * value fields, such as addressLine1 beside addressOneLabel, hold the saved text. Both kinds
     * stay separate strings, so an empty value and a missing label are independent.
     */
    @Expose
    @SerializedName("addressOneLbl")
    private String addressOneLabel;

    @Expose
    @SerializedName("addressTwoLbl")
    private String addressTwoLabel;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("cityLbl")
    private String cityLabel;

    @Expose
    @SerializedName("companyLbl")
    private String companyLabel;

    @Expose
    @SerializedName("contactPhoneLbl")
    private String contactPhoneLabel;

    @Expose
    @SerializedName("firmName")
    private String firmName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("firstNameLbl")
    private String firstNameLabel;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("lastNameLbl")
    private String lastNameLabel;

    /**
     * A list of options rather than one value. locationTypeValue is a separate string and
     * locationTypeLabel its caption, and nothing in this class checks that the value appears in
     * the list.
     */
    @Expose
    @SerializedName("locationType")
    private List<String> locationType;

    @Expose
    @SerializedName("locationTypeLbl")
    private String locationTypeLabel;

    @Expose
    @SerializedName("locationTypeValue")
    private String locationTypeValue;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("saveAddressLbl")
    private String saveAddressLabel;

    /**
     * Nested SuppressionInfo object that Gson builds from the shippingCustomization object in the
     * JSON.
     */
    @Expose
    @SerializedName("shippingCustomization")
    private SuppressionInfo shippingCustomization;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Same pattern as locationType: state holds one string and stateArray a list, with no check
     * tying them together.
     */
    @Expose
    @SerializedName("stateArray")
    private List<String> stateArray;

    @Expose
    @SerializedName("stateLbl")
    private String stateLabel;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("zipCodeLbl")
    private String zipCodeLabel;

    public String getCity() {
        return city;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public String getCompanyLabel() {
        return companyLabel;
    }

    public String getContactPhoneLabel() {
        return contactPhoneLabel;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    /**
     * Returns the deserialized list itself, not a copy, so a caller's changes alter this response.
     */
    public List<String> getLocationType() {
        return locationType;
    }

    public String getLocationTypeLabel() {
        return locationTypeLabel;
    }

    public String getLocationTypeValue() {
        return locationTypeValue;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSaveAddressLabel() {
        return saveAddressLabel;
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

    public String getStateLabel() {
        return stateLabel;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getZipCodeLabel() {
        return zipCodeLabel;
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

    public String getAddressOneLabel() {
        return addressOneLabel;
    }

    public String getAddressTwoLabel() {
        return addressTwoLabel;
    }
}

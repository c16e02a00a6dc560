/*
 * Request body carrying a person's or firm's name, address, phone number and save flags. Callers
 * fill these through setters, and Gson serializes them under their @SerializedName keys next to
 * the TimestampedModel fields. No getters exist, so from Java the object can only be written, and
 * toString is the one way to view its contents.
 */
package app.cart3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class ShopSaveNewAddressRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * locationType is free text set by the caller; no list of allowed values is checked here.
     */
    @SerializedName("locationType")
    @Expose
    private String locationType;
    @SerializedName("firmName")
    @Expose
    private String firmName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * saveAddress is a String flag, so the caller chooses its text form; nothing here converts it
     * to a boolean.
     */
    @SerializedName("saveAddress")
    @Expose
    private String saveAddress;
    /**
     * addressId and linePackageId go out as JSON strings, while portInAddressId below is a Long
     * and goes out as a JSON number.
     */
    @SerializedName("addressId")
    @Expose
    private String addressId;
    /**
     * isSavedAddress, isDradeNixFlow and portInAddressId have no setters here, so this class never
     * fills them itself.
     */
    @SerializedName("isSavedAddress")
    @Expose
    private String isSavedAddress;
    @Expose
    @SerializedName("isDradeNixFlow")
    private String isDradeNixFlow;
    /**
     * A boxed Long, so it stays null when unset instead of defaulting to 0.
     */
    @Expose
    @SerializedName("portInAddressId")
    private Long portInAddressId;

    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Each setter stores the value as given, with no trimming or checks; passing null leaves the
     * field null.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSaveAddress(String saveAddress) {
        this.saveAddress = saveAddress;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Null fields print as the text null inside quotes, e.g. firmName='null'. isSavedAddress,
     * isDradeNixFlow and portInAddressId are not printed. The output includes names, address and
     * phone number verbatim.
     */
    @Override
    public String toString() {
        // Fields are joined in declaration order with single quotes around each value. For
        // example, userId u1 and city c1 give ShopSaveNewAddressRequest{userId='u1', ...,
        // city='c1', ...}.
        return "ShopSaveNewAddressRequest{" +
                "userId='" + userId + '\'' +
                ", locationType='" + locationType + '\'' +
                ", firmName='" + firmName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", saveAddress='" + saveAddress + '\'' +
                ", addressId='" + addressId + '\'' +
                ", linePackageId='" + linePackageId + '\'' +
                '}';
    }
}

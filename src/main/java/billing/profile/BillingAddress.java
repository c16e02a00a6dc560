/*
 * Carries a first and last name plus a mailing address, mapped by Gson from the keys firstName,
 * lastName, addressLine1, addressLine2, city, state and zip; it is the object nested under
 * billingAddress in BillingContact. Unlike AccountDetails, every field has a setter, so code can
 * build or edit an address and serialize it again under the same keys.
 */
package billing.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillingAddress {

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

    @SerializedName("zip")
    @Expose
    private String zip;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * No format check is applied here; any string, including null or empty, is stored as given.
     */
    public void setZip(String zip) {
        this.zip = zip;
    }
}

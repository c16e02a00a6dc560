/*
 * Gson-mapped user record holding names, phone numbers, email, user id, cost center and a nested
 * ServiceAddress, each read from a JSON key equal to its field name. Getters and setters pass
 * references straight through with no validation. A missing key leaves its field null, and
 * setServiceAddress stores the given object itself rather than a copy.
 */
package app.account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    public String getCostCenter() {
        return costCenter;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getLastName() {
        return lastName;
    }

    public ServiceAddress getServiceAddress() {
        return serviceAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getWorkPhoneNumber() {
        return workPhoneNumber;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHomePhoneNumber(String homePhoneNumber) {
        this.homePhoneNumber = homePhoneNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setServiceAddress(ServiceAddress serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWorkPhoneNumber(String workPhoneNumber) {
        this.workPhoneNumber = workPhoneNumber;
    }

    /**
     * Declared after the accessors; field order has no effect on the JSON keys, which come from
     * SerializedName.
     */
    @Expose
    @SerializedName("costCenter")
    private String costCenter;

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("homePhoneNumber")
    private String homePhoneNumber;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * Parsed as a nested JSON object; getServiceAddress returns null when the key is absent, so
     * callers must check it before reading address fields.
     */
    @Expose
    @SerializedName("serviceAddress")
    private ServiceAddress serviceAddress;

    @Expose
    @SerializedName("emailAddress")
    private String emailAddress;


    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("workPhoneNumber")
    private String workPhoneNumber;
}

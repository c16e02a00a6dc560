/*
 * Gson target for a service address: the JSON keys in @SerializedName fill the private String
 * fields, which are then read through getters only. Every field is a String, including the
 * effective date and ID-like values, so no parsing or validation happens here. Any key missing
 * from the payload leaves its field null.
 */
package app.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceAddress {

    @SerializedName("attentionLine")
    @Expose
    private String attentionLine;
    @SerializedName("addressLine1")
    @Expose
    private String addressLine1;
    @SerializedName("addressLine2")
    @Expose
    private String addressLine2;
    @SerializedName("addressLine3")
    @Expose
    private String addressLine3;
    @SerializedName("addressLine4")
    @Expose
    private String addressLine4;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("countyNum")
    @Expose
    private String countyNum;
    @SerializedName("county")
    @Expose
    private String county;
    @SerializedName("geoCode")
    @Expose
    private String geoCode;
    /**
     * Kept as the raw string from the payload; no date format is enforced.
     */
    @SerializedName("addressEffectiveDate")
    @Expose
    private String addressEffectiveDate;
    @SerializedName("careOf")
    @Expose
    private String careOf;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("stateName")
    @Expose
    private String stateName;
    @SerializedName("addressIdNumber")
    @Expose
    private String addressIdNumber;
    @SerializedName("contactFirstName")
    @Expose
    private String contactFirstName;
    @SerializedName("contactLastName")
    @Expose
    private String contactLastName;
    @SerializedName("contactPhoneNum1")
    @Expose
    private String contactPhoneNum1;
    @SerializedName("contactPhoneNum2")
    @Expose
    private String contactPhoneNum2;
    @SerializedName("contactEmailAddress")
    @Expose
    private String contactEmailAddress;

    /**
     * @return The addressLine1
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * @return The addressLine2
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * @return The addressLine3
     */
    public String getAddressLine3() {
        return addressLine3;
    }

    /**
     * @return The addressLine4
     */
    public String getAddressLine4() {
        return addressLine4;
    }

    /**
     * @return The country's name (countryName)
     */
    public String getCountry() {
        return countryName;
    }

    /**
     * @return The attentionLine
     */
    public String getAttentionLine() {
        return attentionLine;
    }

    /**
     * @return The city
     */
    public String getCity() {
        return city;
    }

    /**
     * Returns the countryCode key as received; it is a separate key from the name getCountry
     * returns, and neither is derived from the other.
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * @return The state
     */
    public String getState() {
        return state;
    }

    /**
     * @return The zipCode
     */
    public String getZipCode() {
        // zipCode is a String, so leading zeros stay exactly as sent rather than being lost to
        // numeric parsing.
        return zipCode;
    }

}

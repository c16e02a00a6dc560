/*
 * Holds one entry of a line list as Gson reads it from JSON. Each field is bound through its
 * @Expose and @SerializedName pair, and the class has no setters, so values arrive only through
 * deserialization. Every value stays a raw string, dates and indicators included, and nothing is
 * parsed here. Two getters derive display values for search results: getLineNumber repeats mtn,
 * and getLineName joins the first and last names.
 */
package app.data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetail {

    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("costCenter")
    private String costCenter;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;

    @Expose
    @SerializedName("sharePlanIndicator")
    private String sharePlanIndicator;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSharePlanIndicator() {
        return sharePlanIndicator;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    // The line of a search result is its mtn, named by the user's first and last name.
    public String getLineNumber() {
        return mtn;
    }

    /**
     * Returns the non-null name when only one is present, null when both are missing, and
     * otherwise both names joined by one space. For example, "Ann" and null gives "Ann", and "Ann"
     * and "Lee" gives "Ann Lee". Empty strings count as present, so "" and "Lee" gives " Lee".
     */
    public String getLineName() {
        if (firstName == null || lastName == null) {
            return firstName != null ? firstName : lastName;
        }
        return firstName + " " + lastName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccountName() {
        return accountName;
    }
}

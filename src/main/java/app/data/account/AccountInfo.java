/*
 * Holds one account line's fields as Gson reads them from JSON, all as strings and with no
 * setters, so deserialization is the only way the object is filled. It carries the same keys as
 * AccountDetail except the device name, device id and account name.
 */
package app.data.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    /**
     * A key absent from the JSON leaves its field null, and each getter returns that null
     * unchanged; no defaults are substituted.
     */
    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("costCenter")
    private String costCenter;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;

    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;

    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;

    @Expose
    @SerializedName("sharePlanIndicator")
    private String sharePlanIndicator;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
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

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }
}

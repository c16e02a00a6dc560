/*
 * Binds one line from a line search result: the number, first and last name, status, cost center,
 * upgrade eligibility indicator, device model and image, and the ecpd and account identifiers. All
 * values are strings set only by Gson from the keys named in @SerializedName, and a missing key
 * leaves its field null.
 */
package app.line.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineItem {
    /**
     * The short key mtn maps to mobileNumber.
     */
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    /**
     * Several keys are shorter than their fields: statusDesc, upgEligIndicator and
     * deviceUrlMicroImage map to statusDescription, upgradeEligibilityIndicator and
     * deviceImageUrl.
     */
    @Expose
    @SerializedName("statusDesc")
    private String statusDescription;
    @Expose
    @SerializedName("costCenter")
    private String costCenter;
    @Expose
    @SerializedName("upgEligIndicator")
    private String upgradeEligibilityIndicator;
    @Expose
    @SerializedName("equipmentModel")
    private String equipmentModel;
    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceImageUrl;
    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getDeviceImageUrl() {
        return deviceImageUrl;
    }

    public String getEcpdId() {
        return ecpdId;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getUpgradeEligibilityIndicator() {
        return upgradeEligibilityIndicator;
    }
}

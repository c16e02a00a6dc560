/*
 * One row of a line search result: the owner's name, account and cost-center values, device model
 * and image URL, upgrade eligibility and status. Gson fills each field from the JSON key of the
 * same name. Every value, dates and indicators included, is kept as a raw String, so any parsing
 * or formatting is left to the caller.
 */
package app.model.line;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriberLine {
    @SerializedName("ecpdId")
    @Expose
    private String ecpdId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("costCenter")
    @Expose
    private String costCenter;
    @SerializedName("equipmentModel")
    @Expose
    private String equipmentModel;
    /**
     * Kept as the service's date string; no format is fixed here, so parse it only where the
     * format is known.
     */
    @SerializedName("upgEligDate")
    @Expose
    private String upgEligDate;
    @SerializedName("upgEligIndicator")
    @Expose
    private String upgEligIndicator;
    /**
     * statusCode and statusDesc are read independently, and nothing here checks that they agree.
     */
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    @SerializedName("statusDesc")
    @Expose
    private String statusDesc;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    /**
     * An image URL string only; nothing here loads or validates it.
     */
    @SerializedName("deviceUrlMicroImage")
    @Expose
    private String deviceUrlMicroImage;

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

    public String getEquipmentModel() {
        return equipmentModel;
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
}

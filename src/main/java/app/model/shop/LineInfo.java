/*
 * Describes one line in a line list as Gson reads it: its mtn, ecpdId and account number, owner
 * name, status code and description, upgrade eligibility fields, cost center, device image link,
 * equipment model and upgrade label. Every field is a string copied as is from the JSON and
 * returned by its getter without conversion, so absent keys come back as null.
 */
package app.model.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LineInfo {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;

    /**
     * A date held as the raw string; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;

    /**
     * Kept as a string rather than a boolean, so callers compare the server's text themselves.
     */
    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;

    @Expose
    @SerializedName("costCenter")
    private String costCenter;

    /**
     * A link to the device image, stored as text and not validated.
     */
    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;

    @Expose
    @SerializedName("equipmentModel")
    private String equipmentModel;

    @Expose
    @SerializedName("upgradeLabel")
    private String upgradeLabel;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getCostCenter() {
        return this.costCenter;
    }

    public String getDeviceUrlMicroImage() {
        return this.deviceUrlMicroImage;
    }

    public String getEcpdId() {
        return this.ecpdId;
    }

    public String getEquipmentModel() {
        return this.equipmentModel;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMtn() {
        return this.mtn;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public String getUpgEligDate() {
        return this.upgEligDate;
    }

    public String getUpgEligIndicator() {
        return this.upgEligIndicator;
    }

    public String getUpgradeLabel() {
        return this.upgradeLabel;
    }
}

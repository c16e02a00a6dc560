/*
 * Describes one line entry of a line search result, deserialised from JSON by Gson; unlike the
 * page responses it has no base class and is not Parcelable. Every field, including the date and
 * the indicators, is a String taken as sent, so callers parse or compare them themselves.
 */
package billresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * class for line list item
 */

public class LineItem {
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;
    /**
     * An indicator held as text rather than a boolean, so checks must compare strings.
     */
    @Expose
    @SerializedName("sharePlanIndicator")
    private String sharePlanIndicator;
    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;
    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;
    @Expose
    @SerializedName("costCenter")
    private String costCenter;
    /**
     * A date kept as an unparsed string; its format is whatever the JSON holds.
     */
    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;
    /**
     * Mapped from accountNumber, not the accountNo key the response classes use.
     */
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    @Expose
    @SerializedName("lastName")
    private String lastName;

    /**
     * getter method
     */

    public String getAccountNumber() { return accountNumber; }

    public String getCostCenter() { return costCenter; }

    public String getDeviceUrlMicroImage() { return deviceUrlMicroImage; }

    public String getEcpdId() { return ecpdId; }

    public String getFirstName() { return firstName; }

    public String getLastName() { return lastName; }

    public String getMtn() { return mtn; }

    public String getSharePlanIndicator() { return sharePlanIndicator; }

    public String getStatusCode() { return statusCode; }

    public String getStatusDesc() { return statusDesc; }

    public String getUpgEligDate() { return upgEligDate; }

    public String getUpgEligIndicator() { return upgEligIndicator; }
}

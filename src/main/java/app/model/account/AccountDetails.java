/*
 * Holds one account line's details as Gson reads them, with each field bound to the JSON key in
 * its SerializedName. Only six of the thirteen fields have getters. The others, such as ecpdId,
 * statusCode and costCenter, can be filled from JSON but have no accessor here.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetails {

    public String getAccountNo() {
        return accountNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLineStatusDesc() {
        return lineStatusDesc;
    }

    /**
     * mdn and prettyMdn come from separate JSON keys; no formatting is done in this class.
     */
    public String getMdn() {
        return mdn;
    }

    public String getPrettyMdn() {
        return prettyMdn;
    }

    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("prettyMdn")
    private String prettyMdn;

    @Expose
    @SerializedName("ecpdId")
    private String ecpdId;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("statusCode")
    private String  statusCode;

    @Expose
    @SerializedName("lineStatusDesc")
    private String  lineStatusDesc;

    @Expose
    @SerializedName("eeuDate")
    private String  eeuDate;

    /**
     * Early-upgrade eligibility is kept as text, not a boolean.
     */
    @Expose
    @SerializedName("eligibleForEarlyUpgrade")
    private String  eligibleForEarlyUpgrade;

    @Expose
    @SerializedName("costCenter")
    private String  costCenter;

    @Expose
    @SerializedName("actionsInd")
    private String  actionsInd;

    /**
     * As a primitive boolean, the share plan indicator stays false when the key is absent.
     */
    @Expose
    @SerializedName("sharePlanIndicator")
    private boolean  sharePlanIndicator;

}

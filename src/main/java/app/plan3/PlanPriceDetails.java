/*
 * Gson model of a plan's price details: account number, charge totals, plan text, plan id and line
 * count as strings, plus a list of line-level price changes as key/value pairs. Fields are filled
 * only from the JSON keys in their annotations and stay null when a key is absent; the getters
 * give read-only access.
 */
package app.plan3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPriceDetails {

@SerializedName("accountNum")
@Expose
private String accountNum;


@SerializedName("accountAccessCharge")
@Expose
private String accountAccessCharge;

@SerializedName("totalLineAccessCharge")
@Expose
private String totalLineAccessCharge;

@SerializedName("totalCharges")
@Expose
private String totalCharges;






/**
 * Each JSON array element becomes a KeyValuePair; null, not empty, when the key is missing.
 */
@SerializedName("lineLevelPriceChanges")
@Expose
private List<KeyValuePair> lineLevelPriceChanges = null;


@SerializedName("planDescription")
@Expose
private String planDescription;



@SerializedName("discountText")
@Expose
private String discountText;

@SerializedName("termsConditionsText")
@Expose
private String termsConditionsText;


@SerializedName("planId")
@Expose
private String planId;


@SerializedName("totalLines")
@Expose
private String totalLines;


    public String getAccountAccessCharge() {
        return accountAccessCharge;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getDiscountText() {
        return discountText;
    }


    /**
     * Returns the list reference held by this object, so edits by the caller are seen here too.
     */
    public List<KeyValuePair> getLineLevelPriceChanges() {
        return lineLevelPriceChanges;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanId() {
        return planId;
    }


    public String getTermsConditionsText() {
        return termsConditionsText;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public String getTotalLineAccessCharge() {
        return totalLineAccessCharge;
    }

    /**
     * The line count comes as a string; callers must parse it before using it as a number.
     */
    public String getTotalLines() {
        return totalLines;
    }
}

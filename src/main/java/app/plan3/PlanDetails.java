/*
 * Gson model of one plan's details: account number, charges and totals as strings, plan name,
 * description and texts, a list of per-device totals, a list of included features, an image
 * descriptor and a PromoAction text link. Every value comes from the JSON key named in its
 * annotation, and any key the response omits leaves its field null. Callers only read it through
 * getters; nothing here computes or checks the amounts.
 */
package app.plan3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;

import java.util.List;

import app.cards.CardImageInfo;

public class PlanDetails {

@SerializedName("accountNum")
@Expose
private String accountNum;


/**
 * Charge amounts are kept as the strings sent by the service, so any arithmetic has to parse them
 * first.
 */
@SerializedName("accountAccessCharge")
@Expose
private String accountAccessCharge;

@SerializedName("totalLineAccessCharge")
@Expose
private String totalLineAccessCharge;

@SerializedName("totalCharges")
@Expose
private String totalCharges;


@SerializedName("totalChargeNum")
@Expose
private String totalChargeNum;


/**
 * Each JSON array element becomes a DeviceTotals; the field stays null rather than empty when the
 * key is absent.
 */
@SerializedName("chargeBreakupItems")
@Expose
private List<DeviceTotals> chargeBreakupItems = null;

@SerializedName("includedFeatures")
@Expose
private List<String> includedFeatures = null;


@SerializedName("planName")
@Expose
private String planName;


@SerializedName("totalLines")
@Expose
private String totalLines;

@SerializedName("planDescription")
@Expose
private String planDescription;


@SerializedName("subHeading")
@Expose
private String subHeading;


@SerializedName("discountText")
@Expose
private String discountText;

@SerializedName("termsConditionsText")
@Expose
private String termsConditionsText;


@SerializedName("planId")
@Expose
private String planId;

/**
 * Nested JSON object parsed as CardImageInfo; it is null when the key is missing.
 */
@SerializedName("imageInfo")
@Expose
private CardImageInfo imageInfo;



@SerializedName("textLink")
@Expose

private PromoAction textLink;


@SerializedName("isAlpEligible")
@Expose

private Boolean isAlpEligible;

    public String getAccountAccessCharge() {
        return accountAccessCharge;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public String getDiscountText() {
        return discountText;
    }


    public CardImageInfo getImageInfo() {
        return imageInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * object; the result may be null.
     */
    public List<String> getIncludedFeatures() {
        return includedFeatures;
    }

    public List<DeviceTotals> getChargeBreakupItems() {
        return chargeBreakupItems;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getTermsConditionsText() {
        return termsConditionsText;
    }

    public PromoAction getTextLink() {
        return textLink;
    }

    /**
     * Filled from the separate "totalChargeNum" key, independent of "totalCharges"; this class
     * does not keep the two in step.
     */
    public String getTotalChargeNum() {
        return totalChargeNum;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public String getTotalLineAccessCharge() {
        return totalLineAccessCharge;
    }
}

/*
 * Maps the cart page reply: priced rows as PricingEntry, accessories as CartProduct, fees as
 * FeeItem, pop-up terms keyed by name, a default SalesRep, SafeTech and IspuDetails objects, and
 * the threeDSecure fields. Gson fills each field from the string in its @SerializedName, so a Java
 * field can be renamed freely, but changing that string breaks the mapping. Getters return the
 * stored values directly, and list and map fields are null whenever their key is absent.
 */
package app.action2;

import app.cart.FeeItem;
import app.cart.IspuDetails;
import app.cart.SafeTech;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.TermsCheckbox;

import java.util.List;
import java.util.Map;

import app.model.meta.SalesRep;

public class CartPage extends BasePageResponse {


    @SerializedName("returnLabl")
    @Expose
    private String returnLabl;
    @SerializedName("itemQuantityWarning")
    @Expose
    private String itemQuantityWarning;

    @SerializedName("defaultSalesRepDetails")
    @Expose
    private SalesRep defaultSalesRepDetails;

    /**
     * The count arrives as a String. A numeric limit check must parse it first and handle text
     * that is not a number.
     */
    @SerializedName("maxCartCount")
    @Expose
    private String maxCartCount;


    @SerializedName("safeTech")
    @Expose
    private SafeTech safeTech;
    @SerializedName("changeRepLink")
    @Expose
    private String changeRepLink;
    @SerializedName("ispuPolicyLabel")
    @Expose
    private String ispuPolicyLabel;
    /**
     * Each PricingEntry is Parcelable, so rows from this list can be placed in a Bundle one by one
     * or as a list.
     */
    @SerializedName("pricingList")
    @Expose
    private List<PricingEntry> pricingList = null;
    @SerializedName("startOverLbl")
    @Expose
    private String startOverLbl;
    @SerializedName("jsessionid_mobileapp")
    @Expose
    private String jsessionid;
    @SerializedName("threeDSecureReferenceId")
    @Expose
    private String threeDSecureReferenceId;
    @SerializedName("ispu")
    @Expose
    private IspuDetails ispu;
    /**
     * Kept as the server's display text. Nothing here computes it from pricingList or feeList.
     */
    @SerializedName("dueTodayPrice")
    @Expose
    private String dueTodayPrice;
    /**
     * Primitive boolean: a missing threeDSecureEnabled key leaves it false, so
     * isThreeDSecureEnabled returns the same value for an absent key as for an explicit false.
     */
    @SerializedName("threeDSecureEnabled")
    @Expose
    private boolean threeDSecureEnabled;
    @SerializedName("incorrectQtyErrMsg")
    @Expose
    private String incorrectQtyErrMsg;
    @SerializedName("accessoryList")
    @Expose
    private List<CartProduct> accessoryList = null;
    @SerializedName("uiPromotion")
    @Expose
    private String uiPromotion;
    @SerializedName("PopUpMap")
    @Expose
    private Map<String, TermsCheckbox> popUpMap;
    /**
     * Stored as received. This class does not tie it to threeDSecureEnabled, so callers decide
     * when the token must be present.
     */
    @SerializedName("threeDSecureJwtToken")
    @Expose
    private String threeDSecureJwtToken;

    @SerializedName("feeList")
    @Expose
    private List<FeeItem> feeList = null;

    public IspuDetails getIspu() {
        return ispu;
    }

    public String getIspuPolicyLabel() {
        return ispuPolicyLabel;
    }
    public String getItemQuantityWarning() {
        return itemQuantityWarning;
    }
    public String getJsessionid() {

        return jsessionid;
    }

    public String getMaxCartCount() {
        return maxCartCount;
    }
    public Map<String, TermsCheckbox> getPopUpMap() {
        return popUpMap;
    }

    public List<PricingEntry> getPricingList() {
        return pricingList;
    }

    public String getReturnLabl() {
        return returnLabl;
    }

    public SafeTech getSafeTech() {
        return safeTech;
    }

    public String getStartOverLbl() {
        return startOverLbl;
    }

    public String getThreeDSecureJwtToken() {

        return threeDSecureJwtToken;
    }


    public String getThreeDSecureReferenceId() {
        return threeDSecureReferenceId;
    }

    public String getUiPromotion() {
        return uiPromotion;
    }
    public boolean isThreeDSecureEnabled() {
        return threeDSecureEnabled;
    }

    public List<CartProduct> getAccessoryList() {
        return accessoryList;
    }

    public SalesRep getDefaultSalesRepDetails() {
        return defaultSalesRepDetails;
    }

    public String getDueTodayPrice() {
        return dueTodayPrice;
    }


    public List<FeeItem> getFeeList() {
        return feeList;
    }

    public String getIncorrectQtyErrMsg() {
        return incorrectQtyErrMsg;
    }

}

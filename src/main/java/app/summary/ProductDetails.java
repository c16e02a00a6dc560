/*
 * Carries one product's purchase details read from JSON by Gson: product, quantity, price, pricing
 * plan, auto-renew, expiration and icon path, mostly paired with labels. All values are strings.
 */
package app.summary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ProductDetails extends BasePageResponse {

    /**
     * Five fields (quantityLabel, price, pricingPlan, autoRenewLabel, product) are public, so they
     * can be set directly as well as read through getters; the rest are private.
     */
    @SerializedName(value = "quantityLbl")
    @Expose
    public String quantityLabel;
    
    @SerializedName(value = "quantity")
    @Expose
    private String quantity;
    
    @SerializedName(value = "softwareSolutionsLbl")
    @Expose
    private String softwareSolutionsLabel;
    
    @SerializedName(value = "iconPath")
    @Expose
    private String iconPath;
    
    @SerializedName(value = "price")
    @Expose
    public String price;

    @SerializedName(value = "pricingPlanLbl")
    @Expose
    private String pricingPlanLabel;

    @SerializedName(value = "pricingPlan")
    @Expose
    public String pricingPlan;

    @SerializedName(value = "autoRenewLbl")
    @Expose
    public String autoRenewLabel;
    
    @SerializedName(value = "autoRenew")
    @Expose
    private String autoRenew;

    @SerializedName(value = "productLbl")
    @Expose
    private String productLabel;

    @SerializedName(value = "product")
    @Expose
    public String product;

    @SerializedName(value = "priceLbl")
    @Expose
    private String priceLabel;
    
    @SerializedName(value = "expiration")
    @Expose
    private String expiration;
    
    /**
     * Gson matches keys case-sensitively, so this field is filled only from "ExpirationLbl" with a
     * capital E, unlike the lower-case keys elsewhere.
     */
    @SerializedName(value = "ExpirationLbl")
    @Expose
    private String expirationLabel;
    
    /**
     * Getters return the raw strings; price is not parsed into a number here.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getPricingPlan() {
        return pricingPlan;
    }

    public String getPricingPlanLabel() {
        return pricingPlanLabel;
    }

    public String getProduct() {
        return product;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getSoftwareSolutionsLabel() {
        return softwareSolutionsLabel;
    }

    public String getAutoRenew() {
        return autoRenew;
    }

    public String getAutoRenewLabel() {
        return autoRenewLabel;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getExpirationLabel() {
        return expirationLabel;
    }

    public String getIconPath() {
        return iconPath;
    }
}

/*
 * Holds one device entry from a product listing as Gson reads it from JSON. Each field is bound to
 * a fixed JSON key by @SerializedName, and the values are exposed only through getters, so an
 * instance is filled by deserialization and then only read. Prices, labels, inventory level and
 * trade-in value stay as strings exactly as sent. Offer, package and linked-UI data arrive as
 * nested objects of their own types. DeviceSearchResponse uses this class as the element type of
 * its device list.
 */
package app.filters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.OfferDetails;
import com.fenlato.net.tos.common.GuidedPromoDetails;

public class DeviceProduct
{
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * Here the key and the field name differ ("displayProdName" against displayProductName), as
     * they do for several later fields. Callers use the getter name, while the server uses the
     * key.
     */
    @SerializedName("displayProdName")
    @Expose
    private String displayProductName;
    @SerializedName("imageLink")
    @Expose
    private String imageLink;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Kept as text, so any currency sign or formatting in the JSON reaches the caller unchanged,
     * and no arithmetic is done on it here.
     */
    @SerializedName("finalRetailPrice")
    @Expose
    private String finalRetailPrice;
    @SerializedName("retailPriceLbl")
    @Expose
    private String retailPriceLabel;
    @SerializedName("monthlyPaymentPlan")
    @Expose
    private String monthlyPaymentPlan;
    @SerializedName("monthsAndInterest")
    @Expose
    private String monthsAndInterest;
    @SerializedName("yrRetailPrice")
    @Expose
    private String yearlyRetailPrice;
    @SerializedName("yrLbl")
    @Expose
    private String yearlyLabel;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("colorCssStyle")
    @Expose
    private String colorCssStyle;
    @SerializedName("criticalInventoryLevel")
    @Expose
    private String criticalInventoryLevel;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("offerDetails")
    @Expose
    private OfferDetails offerDetails;
    @SerializedName("tradeInValue")
    @Expose
    private String tradeInValue;
    @SerializedName("paymentContract")
    @Expose
    private String paymentContract;
    @SerializedName("packageDetails")
    @Expose
    private PackageDetails packageDetails;
    @SerializedName("packageSku")
    @Expose
    private String packageSku;
    /**
     * A primitive field stays at its default when its key is missing, so a rating of 0.0 cannot be
     * told apart from a real zero rating.
     */
    @SerializedName("overallRating")
    @Expose
    private float overallRating;
    /**
     * As with the rating, a missing "reviewCount" reads as 0 reviews.
     */
    @SerializedName("reviewCount")
    @Expose
    private int reviewCount;

    @SerializedName("strikedOffMonthlyPaymentPlan")
    @Expose
    private String strikedOffMonthlyPaymentPlan;

    @SerializedName("seeOfferDetailsLbl")
    @Expose
    private String seeOfferDetailsLabel;

    /**
     * This key starts with a capital letter, unlike the others. Gson matches keys
     * case-sensitively, so "offerDetailsLinkedUI" would not fill this field.
     */
    @SerializedName("OfferDetailsLinkedUI")
    @Expose
    private GuidedPromoDetails offerDetailsLinkedUi;

    @SerializedName("seeOfferDetailsLink")
    @Expose
    private String seeOfferDetailsLink;

    /**
     * Gson calls this no-argument constructor and then sets the fields reflectively, so any string
     * or object whose key is absent stays null.
     */
    public DeviceProduct()
    {
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getCapacity()
    {
        return capacity;
    }

    public String getColor()
    {
        return color;
    }

    public String getColorCssStyle()
    {
        return colorCssStyle;
    }

    public String getCriticalInventoryLevel()
    {
        return criticalInventoryLevel;
    }

    public String getDisplayProductName()
    {
        return displayProductName;
    }

    public String getFinalRetailPrice()
    {
        return finalRetailPrice;
    }

    public String getImageLink()
    {
        return imageLink;
    }

    public String getModel()
    {
        return model;
    }

    public String getMonthlyPaymentPlan()
    {
        return monthlyPaymentPlan;
    }

    public String getMonthsAndInterest()
    {
        return monthsAndInterest;
    }

    public OfferDetails getOfferDetails()
    {
        return offerDetails;
    }

    public GuidedPromoDetails getOfferDetailsLinkedUi()
    {
        return offerDetailsLinkedUi;
    }

    public float getOverallRating()
    {
        return overallRating;
    }

    public PackageDetails getPackageDetails()
    {
        return packageDetails;
    }

    public String getPackageSku()
    {
        return packageSku;
    }

    public String getPaymentContract()
    {
        return paymentContract;
    }

    public String getRetailPriceLabel()
    {
        return retailPriceLabel;
    }

    public int getReviewCount()
    {
        return reviewCount;
    }

    public String getSeeOfferDetailsLabel()
    {
        return seeOfferDetailsLabel;
    }

    public String getSeeOfferDetailsLink()
    {
        return seeOfferDetailsLink;
    }

    public String getSkuId()
    {
        return skuId;
    }

    public String getStrikedOffMonthlyPaymentPlan()
    {
        return strikedOffMonthlyPaymentPlan;
    }

    public String getTradeInValue()
    {
        return tradeInValue;
    }

    public String getYearlyLabel()
    {
        return yearlyLabel;
    }

    public String getYearlyRetailPrice()
    {
        return yearlyRetailPrice;
    }
}

/*
 * Gson model for one variant: SKU id and name, retail and final prices, colour details, image
 * link, inventory level and a nested OfferDetails. Prices and levels stay strings exactly as
 * received, so any arithmetic or comparison is left to callers.
 */
package com.fenlato.net.tos.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkuItem {

    @Expose
    @SerializedName("sku")
    private String sku;

    public String getColor() {
        return color;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getColorCssStyle() {
        return colorCssStyle;
    }

    public String getCriticalInventoryLevel() {
        return criticalInventoryLevel;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getImageLink() {
        return imageLink;
    }

    /**
     * Returns the nested offer object, which is null when the JSON carries no "offerDetails"
     * object for this variant.
     */
    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSku() {
        return sku;
    }

    public String getSkuName() {
        return skuName;
    }

    @Expose
    @SerializedName("skuName")
    private String skuName;

    @Expose
    @SerializedName("retailPrice")
    private String retailPrice;

    @Expose
    @SerializedName("finalPrice")
    private String finalPrice;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("colorCssStyle")
    private String colorCssStyle;

    @Expose
    @SerializedName("imageLink")
    private String imageLink;

    /**
     * Uses the same key name as InventoryLevel's criticalInventoryLevel, but it is parsed
     * separately here, as part of each variant's JSON object.
     */
    @Expose
    @SerializedName("criticalInventoryLevel")
    private String criticalInventoryLevel;

    @SerializedName("offerDetails")
    OfferDetails offerDetails;

    @Expose
    @SerializedName("curUnabLbl")
    private String currentUnavailableLabel;

    @Expose
    @SerializedName("colorCode")
    private String colorCode;
}

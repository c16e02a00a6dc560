/*
 * Gson model for one product: name, marketing text, rating rank, review count and quantity
 * strings, plus its SkuItem variants under "skuList". The getters return the stored values as they
 * are, so any of them is null when its key is absent from the JSON.
 */
package com.fenlato.net.tos.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductItem {

    @Expose
    @SerializedName("prodId")
    private String prodId;

    public String getMarketingText() {
        return marketingText;
    }

    public String getProdId() {
        return prodId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQty() {
        return qty;
    }

    public String getQtyLbl() {
        return qtyLbl;
    }

    public String getRatingRank() {
        return ratingRank;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("marketingText")
    private String marketingText;

    @Expose
    @SerializedName("ratingRank")
    private String ratingRank;

    @Expose
    @SerializedName("reviewCount")
    private String reviewCount;


    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("qtyLbl")
    private String qtyLbl;

    /**
     * getSkuList returns this list itself rather than a copy, so changes made through the returned
     * list change the model.
     */
    @Expose
    @SerializedName("skuList")
    private List<SkuItem> skuList;

    public List<SkuItem> getSkuList() {
        return skuList;
    }
}

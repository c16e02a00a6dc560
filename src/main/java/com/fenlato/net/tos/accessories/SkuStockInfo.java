/*
 * Gson model for stock data: a count string, a page link, and a map from string keys to
 * InventoryLevel entries; getSkuMap returns the stored map itself, not a copy.
 */
package com.fenlato.net.tos.accessories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SkuStockInfo {

    @Expose
    @SerializedName("count")
    private String count;

    public String getCount() {
        return count;
    }

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    public String getPageLink() {
        return pageLink;
    }

    @Expose
    @SerializedName("skuMap")
    private Map<String, InventoryLevel> skuMap;

    public Map<String, InventoryLevel> getSkuMap() {
        return skuMap;
    }
}

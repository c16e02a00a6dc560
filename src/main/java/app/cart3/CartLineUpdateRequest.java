/*
 * Write-only request body naming a cart line to update by user, SKU, product and line-package id.
 * Callers set each value, and Gson serializes the fields under their @SerializedName keys together
 * with the TimestampedModel fields. Unlike CartLineItemRequest, it carries no quantity.
 */
package app.cart3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class CartLineUpdateRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    @SerializedName("prodId")
    @Expose
    private String prodId;
    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

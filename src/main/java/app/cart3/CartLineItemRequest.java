/*
 * Request body for adding one cart line. Callers fill the user, SKU, quantity, product and
 * line-package ids through setters, and Gson writes them under the @SerializedName keys along with
 * the TimestampedModel fields. Only prodId and skuId can be read back.
 */
package app.cart3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class CartLineItemRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;


    @SerializedName("skuId")
    @Expose
    private String skuId;

    /**
     * Quantity travels as a String, so the caller formats the number; for example, 2 is sent as
     * the JSON string "2".
     */
    @SerializedName("userQty")
    @Expose
    private String userQty;

    @SerializedName("prodId")
    @Expose
    private String prodId;

    @SerializedName("linePackageId")
    @Expose
    private String linePackageId;

    public String getProdId() {
        return prodId;
    }

    public String getSkuId() { return skuId; }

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

    public void setUserQty(String userQty) {
        this.userQty = userQty;
    }
}

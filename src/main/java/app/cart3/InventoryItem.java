/*
 * One cart entry for CartRequest, built through setters and serialized by Gson under the quantity,
 * sku, productId and criticalInventoryLevel keys.
 */
package app.cart3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InventoryItem {

    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("criticalInventoryLevel")
    @Expose
    private String criticalInventoryLevel;

    public void setCriticalInventoryLevel(String criticalInventoryLevel) {
        this.criticalInventoryLevel = criticalInventoryLevel;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

}

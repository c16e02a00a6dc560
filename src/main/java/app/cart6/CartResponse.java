/*
 * Service response that reads the JSON "cart" object into a SkuStockInfo and returns it unchanged.
 */
package app.cart6;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.SkuStockInfo;

public class CartResponse extends ServiceResponse {

    @SerializedName("cart")
    @Expose
    private SkuStockInfo cart;

    public SkuStockInfo getCart() {
        return cart;
    }
}

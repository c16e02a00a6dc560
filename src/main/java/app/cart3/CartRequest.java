/*
 * Request body pairing a user id with a list of InventoryItem entries, serialized by Gson under
 * userId and cartItems.
 */
package app.cart3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

import java.util.ArrayList;
import java.util.List;

public class CartRequest extends TimestampedModel {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("cartItems")
    @Expose
    private List<InventoryItem> cartItems = new ArrayList<InventoryItem>();

    public List<InventoryItem> getCartItems() {
        return cartItems;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

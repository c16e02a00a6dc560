/*
 * Top-level cart request body carrying account, product and user identifiers plus a list of
 * CartItem lines, serialized by Gson on top of TimestampedModel.
 */
package app.cart7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.base.TimestampedModel;

public class CartRequest extends TimestampedModel {
  @Expose @SerializedName("accountNo")
  private String accountNo;

  @Expose @SerializedName("productId")
  private String productId;

  @Expose @SerializedName("userId")
  private String userId;

  /**
   * Starts as an empty list, so getCartItems never returns null before items are added; callers
   * fill it through the getter, which returns this same list.
   */
  @Expose @SerializedName("cartItems")
  private List<CartItem> cartItems = new ArrayList<>();

  public List<CartItem> getCartItems() {
    return cartItems;
  }

  public void setAccountNo(final String accountNo) {
    this.accountNo = accountNo;
  }

  public void setProductId(final String productId) {
    this.productId = productId;
  }

  public void setUserId(final String userId) {
    this.userId = userId;
  }
}

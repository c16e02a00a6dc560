/*
 * Gson response for the cart page: the "UIContainer" payload read as a CartPage, plus six popup
 * definitions, each under its own JSON key and exposed by a getter.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.CartPage;
import app.action2.UiBlockWrapper;
import app.action2.UiContentResponse;
import app.action2.UiLayoutResponse;
import app.action2.UiPageResponse;

@SuppressWarnings("WeakerAccess")
public class CartPopupsResponse extends ServiceResponse {

  @SerializedName("UIContainer")
  @Expose
  private CartPage uiContainer;

  /**
   * The empty-cart and sales-chat popups share UiBlockWrapper, while removeItemPopup,
   * ispuToggleOnPopup and promoPopup each use a different type, so the expected JSON shape differs
   * per popup.
   */
  @SerializedName("emptyCartPopup")
  @Expose
  private UiBlockWrapper emptyCartPopup;

  @SerializedName("emptyCartSalesChatPopup")
  @Expose
  private UiBlockWrapper emptyCartSalesChatPopup;

  @SerializedName("backChevronSalesChatPopup")
  @Expose
  private UiBlockWrapper backChevronSalesChatPopup;

  @SerializedName("removeItemPopup")
  @Expose
  private UiPageResponse removeItemPopup;

  @SerializedName("ispuToggleOnPopup")
  @Expose
  private UiContentResponse ispuToggleOnPopup;

  @SerializedName("promoPopup")
  @Expose
  private UiLayoutResponse promoPopup;

  /**
   * Any popup absent from the JSON stays null, so each of these getters can return null.
   */
  public UiPageResponse getRemoveItemPopup() {
    return removeItemPopup;
  }

  public CartPage getUiContainer() {
    return uiContainer;
  }

  public UiBlockWrapper getEmptyCartPopup() {
    return emptyCartPopup;
  }

  public UiBlockWrapper getEmptyCartSalesChatPopup() {
    return emptyCartSalesChatPopup;
  }

  public UiBlockWrapper getBackChevronSalesChatPopup() {
    return backChevronSalesChatPopup;
  }

  public UiContentResponse getIspuToggleOnPopup() {
    return ispuToggleOnPopup;
  }

  public UiLayoutResponse getPromoPopup() {
    return promoPopup;
  }
}

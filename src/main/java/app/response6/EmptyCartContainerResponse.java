/*
 * Gson response holding the "UIContainer" object as a CartSummaryResponse together with an
 * "emptyCartPopup" block; either getter returns null if its key is absent.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.CartSummaryResponse;
import app.action2.UiBlockWrapper;

public class EmptyCartContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private CartSummaryResponse uiContainer;

  @Expose
  @SerializedName("emptyCartPopup")
  private UiBlockWrapper emptyCartPopup;

  public UiBlockWrapper getEmptyCartPopup() {
    return emptyCartPopup;
  }

  public CartSummaryResponse getUiContainer() {
    return uiContainer;
  }
}

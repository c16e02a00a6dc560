/*
 * Gson response wrapper whose one field is the "UIContainer" object read as CheckoutConfirmation,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.CheckoutConfirmation;

public class ContainerOnlyResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private CheckoutConfirmation uiContainer;

  public CheckoutConfirmation getUiContainer() {
    return uiContainer;
  }
}

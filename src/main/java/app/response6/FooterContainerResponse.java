/*
 * Gson response wrapper whose one field is the "UIContainer" object read as PaymentMethodPage,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.PaymentMethodPage;

public class FooterContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private PaymentMethodPage uiContainer;

  public PaymentMethodPage getUiContainer() {
    return uiContainer;
  }
}

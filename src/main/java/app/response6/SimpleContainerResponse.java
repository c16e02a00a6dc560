/*
 * Gson response wrapper whose one field is the "UIContainer" object read as CardPaymentForm, null
 * when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.CardPaymentForm;

public class SimpleContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private CardPaymentForm uiContainer;

  public CardPaymentForm getUiContainer() {
    return uiContainer;
  }
}

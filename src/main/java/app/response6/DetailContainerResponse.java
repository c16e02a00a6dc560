/*
 * Gson response wrapper whose one field is the "UIContainer" object read as CardPaymentDetails,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.CardPaymentDetails;

public class DetailContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private CardPaymentDetails uiContainer;

  public CardPaymentDetails getUiContainer() {
    return uiContainer;
  }
}

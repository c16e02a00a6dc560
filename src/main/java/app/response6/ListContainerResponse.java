/*
 * Gson response wrapper whose one field is the "UIContainer" object read as
 * PaymentOptionsResponse, null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.PaymentOptionsResponse;

public class ListContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private PaymentOptionsResponse uiContainer;

  public PaymentOptionsResponse getUiContainer() {
    return uiContainer;
  }
}

/*
 * Gson response wrapper whose one field is the "UIContainer" object read as OrderEditPage, null
 * when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.OrderEditPage;

public class SummaryContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private OrderEditPage uiContainer;

  public OrderEditPage getUiContainer() {
    return uiContainer;
  }
}

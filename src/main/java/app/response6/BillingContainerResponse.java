/*
 * Gson response wrapper whose only payload is the "UIContainer" object, read as
 * BillingAccountsResponse; the getter returns null when that key is absent.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.BillingAccountsResponse;

public class BillingContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private BillingAccountsResponse uiContainer;

  public BillingAccountsResponse getUiContainer() {
    return uiContainer;
  }
}

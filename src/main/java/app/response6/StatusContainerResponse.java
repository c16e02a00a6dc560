/*
 * Gson response wrapper whose one field is the "UIContainer" object read as AddressFormResponse,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.AddressFormResponse;

public class StatusContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private AddressFormResponse uiContainer;

  public AddressFormResponse getUiContainer() {
    return uiContainer;
  }
}

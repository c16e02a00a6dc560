/*
 * Gson response wrapper whose one field is the "UIContainer" object read as AddressSelectionPage,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.AddressSelectionPage;

public class PageContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private AddressSelectionPage uiContainer;

  public AddressSelectionPage getUiContainer() {
    return uiContainer;
  }
}

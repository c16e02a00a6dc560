/*
 * Gson response wrapper whose one field is the "UIContainer" object read as PopUpMapResponse, null
 * when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.PopUpMapResponse;

public class HeaderContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private PopUpMapResponse uiContainer;

  public PopUpMapResponse getUiContainer() {
    return uiContainer;
  }
}

/*
 * Gson response wrapper whose one field is the "UIContainer" object read as LineSearchResponse,
 * null when the key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.LineSearchResponse;

public class ConfirmContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private LineSearchResponse uiContainer;

  public LineSearchResponse getUiContainer() {
    return uiContainer;
  }
}

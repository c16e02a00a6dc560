/*
 * Gson response wrapper exposing the "UIContainer" object as ExtensionSearchLabels, with
 * unused-member warnings suppressed for the class.
 */
package app.uicontainer6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.extension.ExtensionSearchLabels;

@SuppressWarnings({"unused"})
public class PageUiResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private ExtensionSearchLabels uiContainer;

  public ExtensionSearchLabels getUiContainer() {
    return uiContainer;
  }
}

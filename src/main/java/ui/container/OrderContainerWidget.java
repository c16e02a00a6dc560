/*
 * Gson response that reads the "UIContainer" JSON object into AutoReceptionInfo and exposes it
 * through getContainer.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.AutoReceptionInfo;

public class OrderContainerWidget extends ServiceResponse{
  @SerializedName("UIContainer")
  @Expose
  private AutoReceptionInfo container;

  public AutoReceptionInfo getContainer(){
      return container;}
}

/*
 * Gson response that parses its "UIContainer" JSON object into AutoAttendantSettings, readable
 * only through getContainer.
 */
package ui.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model3.AutoAttendantSettings;

public class DeviceContainerWidget extends ServiceResponse {

  @SerializedName("UIContainer")
  @Expose
  private AutoAttendantSettings container;

  public AutoAttendantSettings getContainer(){
      return  container;}
}

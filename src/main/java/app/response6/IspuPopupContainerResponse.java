/*
 * Gson response pairing the "UIContainer" object, read as BillDeliveryPage, with the
 * "ispuToggleOnPopup" content, which uses the same UiContentResponse type as in
 * CartPopupsResponse.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.action2.BillDeliveryPage;
import app.action2.UiContentResponse;

public class IspuPopupContainerResponse extends ServiceResponse {
  @Expose
  @SerializedName("UIContainer")
  private BillDeliveryPage uiContainer;

  @Expose
  @SerializedName("ispuToggleOnPopup")
  private UiContentResponse ispuToggleOnPopup;

  public UiContentResponse getIspuToggleOnPopup() {
    return ispuToggleOnPopup;
  }

  public BillDeliveryPage getUiContainer() {
    return uiContainer;
  }
}

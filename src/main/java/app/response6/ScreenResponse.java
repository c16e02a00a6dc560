package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.CartPromo;

import app.action2.SameDayDeliveryMethodUIContainer;
import app.base2.ServiceResponse;

/**
 * The same-day delivery page (read by SameDayDeliveryMethodParser): its subtitle and the delivery
 * method block (UIContainer), and its header (the response's HeaderInfo). Each stays null when its
 * key is absent.
 */
public class ScreenResponse extends ServiceResponse {
  @Expose
  @SerializedName("subTitle")
  private String subtitle;

  @Expose
  @SerializedName("UIContainer")
  private SameDayDeliveryMethodUIContainer sameDayDeliveryMethod;

  /** The page's HeaderInfo; see getUiHeaderTitle. */
  public CartPromo getHeaderInfo() {
    return getUiHeaderTitle();
  }

  public String getSubtitle() {
    return subtitle;
  }

  public SameDayDeliveryMethodUIContainer getSameDayDeliveryMethod() {
    return sameDayDeliveryMethod;
  }
}

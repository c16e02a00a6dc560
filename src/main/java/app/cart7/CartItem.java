/*
 * Holds one line of a cart request as a Gson model whose fields are written under the JSON keys
 * named in each @SerializedName. The class has setters only, so it is filled in code and
 * serialized, never read back here. Every value except autoRenewFlag is a String, so quantity and
 * price go out as JSON strings, not numbers.
 */
package app.cart7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class CartItem {

  @Expose @SerializedName("itemId")
  private String itemId;

  @Expose @SerializedName("itemName")
  private String itemName;

  @Expose @SerializedName("quantity")
  private String quantity;

  @Expose @SerializedName("contentId")
  private String contentId;

  @Expose @SerializedName("contentType")
  private String contentType;

  @Expose @SerializedName("price")
  private String price;

  @Expose @SerializedName("pricePlanId")
  private String pricePlanId;

  @Expose @SerializedName("licenseTerm")
  private String licenseTerm;

  @Expose @SerializedName("licenseFrequency")
  private String licenseFrequency;

  /**
   * Boxed Boolean, so it can stay null when unset; Gson by default leaves null fields out of the
   * JSON rather than writing false.
   */
  @Expose @SerializedName("autoRenewFlag")
  private Boolean autoRenewFlag;

  public void setAutoRenewFlag(Boolean autoRenewFlag) {
    this.autoRenewFlag = autoRenewFlag;
  }

  public void setContentId(String contentId) {
    this.contentId = contentId;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public void setItemId(String itemId) {
    this.itemId = itemId;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public void setLicenseFrequency(String licenseFrequency) {
    this.licenseFrequency = licenseFrequency;
  }

  public void setLicenseTerm(String licenseTerm) {
    this.licenseTerm = licenseTerm;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setPricePlanId(String pricePlanId) {
    this.pricePlanId = pricePlanId;
  }

  public void setQuantity(String quantity) {
    this.quantity = quantity;
  }
}

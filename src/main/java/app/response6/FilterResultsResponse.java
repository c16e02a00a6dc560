/*
 * Gson response listing FilterResultItem entries for an account, with a title, the lnShLbl string,
 * paging data read into a PromoAction and a DeepDiveTab text link.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import app.feature.DeepDiveTab;
import com.fenlato.net.tos.common.PromoAction;
import app.action2.FilterResultItem;

@SuppressWarnings("WeakerAccess")
public class FilterResultsResponse extends ServiceResponse {
  @Expose
  @SerializedName("uiTitle")
  private String uiTitle;

  @Expose
  @SerializedName("accountNo")
  private String accountNo;

  @Expose
  @SerializedName("filterResults")
  private List<FilterResultItem> filterResults;

  @Expose
  @SerializedName("lnShLbl")
  private String lnShLbl;

  @Expose
  @SerializedName("paginationInfo")
  private PromoAction paginationInfo;

  @Expose
  @SerializedName("textLink")
  private DeepDiveTab textLink;

  public DeepDiveTab getTextLink() {
    return textLink;
  }

  /**
   * Returns the "uiTitle" field despite the 2 in the method name.
   */
  public String getUiTitle2() {
    return uiTitle;
  }

  public String getAccountNo() {
    return accountNo;
  }

  /**
   * Null, not an empty list, when "filterResults" is absent from the JSON.
   */
  public List<FilterResultItem> getFilterResults() {
    return filterResults;
  }

  public String getLnShLbl() {
    return lnShLbl;
  }

  /**
   * paginationInfo is parsed with the PromoAction type, so the JSON object under this key must fit
   * that shape.
   */
  public PromoAction getPaginationInfo() {
    return paginationInfo;
  }
}

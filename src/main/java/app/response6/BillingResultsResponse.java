/*
 * Gson response carrying a step string and a list of AccountEntry billing results; both getters
 * return null when the matching JSON key is missing.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import app.action2.AccountEntry;

@SuppressWarnings("WeakerAccess")
public class BillingResultsResponse extends ServiceResponse {
  @Expose
  @SerializedName("step")
  private String step;

  @Expose
  @SerializedName("billingResults")
  private List<AccountEntry> billingResults = null;

  public List<AccountEntry> getBillingResults() {
    return billingResults;
  }

  public String getStep() {
    return step;
  }
}

/*
 * Gson response giving a step string, an account number and line results. The lines reuse the
 * FilterResultItem type of FilterResultsResponse, and each getter returns null if its key is
 * absent.
 */
package app.response6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.base2.ServiceResponse;
import app.action2.FilterResultItem;

public class LineResultsResponse extends ServiceResponse {
  @Expose
  @SerializedName("step")
  private String step;

  @Expose
  @SerializedName("accountNo")
  private String accountNo;

  @Expose
  @SerializedName("lineResults")
  private List<FilterResultItem> lineResults;

  public String getAccountNo() {
    return accountNo;
  }

  public List<FilterResultItem> getLineResults() {
    return lineResults;
  }

  public String getStep() {
    return step;
  }
}

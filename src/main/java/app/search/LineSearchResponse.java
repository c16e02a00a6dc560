/*
 * Gson-mapped line search result made up of an account number, a step value and the matched lines.
 */
package app.search;

import app.base2.ServiceResponse;
import app.data.account.AccountDetail;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineSearchResponse extends ServiceResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("step")
    private String step;

    /**
     * Because of the explicit null, an absent lineResults key makes the getter return null rather
     * than an empty list, so callers must check before iterating.
     */
    @Expose
    @SerializedName("lineResults")
    private List<AccountDetail> lineResults = null;

    public String getAccountNo() {
        return accountNo;
    }

    public List<AccountDetail> getLineResults() {
        return lineResults;
    }

    public String getStep() {
        return step;
    }
}

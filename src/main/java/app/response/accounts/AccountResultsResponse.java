/*
 * Reads a service reply that lists AccountSummary results together with a step string. Both are
 * read-only after Gson fills them.
 */
package app.response.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.account.search.AccountSummary;
import app.base2.ServiceResponse;

public class AccountResultsResponse extends ServiceResponse
{
    @SerializedName("accountResults")
    @Expose
    private List<AccountSummary> accountResults;

    @SerializedName("step")
    @Expose
    private String step;

    /**
     * accountResults starts null, so a reply without that key makes getAccountResults return null,
     * not an empty list.
     */
    public AccountResultsResponse()
    {
        this.accountResults = null;
    }

    public List<AccountSummary> getAccountResults()
    {
        return this.accountResults;
    }

    public String getStep()
    {
        return this.step;
    }
}

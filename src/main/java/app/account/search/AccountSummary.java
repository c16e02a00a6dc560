/*
 * One account row in a search reply, with the account number and its line total both kept as the
 * JSON strings, so no number parsing happens here.
 */
package app.account.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSummary {

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("totalLines")
    @Expose
    private String totalLines;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getTotalLines() {
        return totalLines;
    }
}

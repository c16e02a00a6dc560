/*
 * Gson model of a service response carrying a step string and a list of account number items.
 * accountList starts as null and stays null when the JSON has no such key.
 */
package app.model.response;

import app.base2.ServiceResponse;
import app.business.account.AccountNumberItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountListResponse extends ServiceResponse {

    @SerializedName("step")
    @Expose
    private String step;

    @SerializedName("accountList")
    @Expose
    private List<AccountNumberItem> accountList = null;

    /**
     * @return The accountList
     */
    public List<AccountNumberItem> getAccountList() {
        return accountList;
    }

    public String getStep() {
        return step;
    }
}

/*
 * Gson model of a service response whose UIContainer object is parsed into an
 * AccountListSummaryResponse. The getter returns null when that key is absent.
 */
package app.model.response;

import app.base2.ServiceResponse;
import app.business.account.AccountListSummaryResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContainerResponseE extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AccountListSummaryResponse uiContainer;

    /**
     * @return The uiContainer
     */
    public AccountListSummaryResponse getUiContainer ( ) {
        return uiContainer;
    }
}

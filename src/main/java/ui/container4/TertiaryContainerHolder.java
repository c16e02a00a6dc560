/*
 * Gson target for a service reply whose "UIContainer" object is parsed as TransactionHistory,
 * alongside the fields ServiceResponse maps.
 */
package ui.container4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.details.TransactionHistory;
import app.base2.ServiceResponse;

public class TertiaryContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private TransactionHistory uiContainer;

    public TransactionHistory getUiContainer() {
        return uiContainer;
    }
}

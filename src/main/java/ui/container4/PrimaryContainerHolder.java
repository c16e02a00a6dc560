/*
 * Gson target for a service reply whose "UIContainer" object is parsed as AccountInfo, alongside
 * the fields ServiceResponse maps.
 */
package ui.container4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.details.AccountInfo;
import app.base2.ServiceResponse;

public class PrimaryContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private AccountInfo uiContainer;

    public AccountInfo getUiContainer() {
        return uiContainer;
    }
}

/*
 * Wraps a service reply whose "UIContainer" JSON object Gson reads into an AccessorySearchRequest,
 * returned by getUiContainer.
 */
package app.model.accessories;

import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.accessories.AccessorySearchRequest;

public class AccountsContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private AccessorySearchRequest uiContainer;

    public AccountsContainerResponse() {
    }

    public AccessorySearchRequest getUiContainer() {
        return uiContainer;
    }
}

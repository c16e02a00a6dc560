/*
 * Gson target for a service reply whose "UIContainer" object is parsed as an AccountPageResponse,
 * alongside whatever fields ServiceResponse itself maps.
 */
package app.arf2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.feature.selection.AccountPageResponse;

public class DetailContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private AccountPageResponse uiContainer;

    public AccountPageResponse getUiContainer() {
        return uiContainer;
    }
}

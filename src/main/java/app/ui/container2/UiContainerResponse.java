/*
 * Gson maps the reply's UIContainer key onto a TabListResponse, which getUiContainer returns
 * unchanged, or null when the key is missing.
 */
package app.ui.container2;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import shop.tabs.TabListResponse;

public class UiContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private TabListResponse uiContainer;

    public TabListResponse getUiContainer() {
        return uiContainer;
    }

}

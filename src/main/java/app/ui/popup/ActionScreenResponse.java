/*
 * ServiceResponse subclass whose "UIContainer" object Gson parses as a SearchInfoResponse, which
 * getUiContainer returns unchanged.
 */
package app.ui.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.store.SearchInfoResponse;

public class ActionScreenResponse  extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private SearchInfoResponse uiContainer;

    public SearchInfoResponse getUiContainer() {
        return uiContainer;
    }
}

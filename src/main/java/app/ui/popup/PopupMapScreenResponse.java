/*
 * The same shape as ExtendedPopupScreenResponse, except that the "UIContainer" object is parsed as
 * a StoreListResponse.
 */
package app.ui.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import app.base2.ServiceResponse;
import app.store.ScreenResponse;
import app.store.StoreListResponse;

public class PopupMapScreenResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private StoreListResponse uiContainer;
    /**
     * Returned directly, so callers get the parsed map itself, or null when the reply has no
     * "PopupMap".
     */
    @SerializedName("PopupMap")
    @Expose
    private Map<String, ScreenResponse> popupMap;

    public Map<String, ScreenResponse> getPopupMap() {
        return popupMap;
    }

    public StoreListResponse getUiContainer() {
        return uiContainer;
    }

}

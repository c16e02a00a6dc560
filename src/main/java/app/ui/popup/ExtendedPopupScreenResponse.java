/*
 * Gson response with a ScreenListResponse under "UIContainer" and, under "PopupMap", a map of
 * ScreenResponse entries keyed by string. Both are returned as parsed.
 */
package app.ui.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import app.base2.ServiceResponse;
import app.store.ScreenListResponse;
import app.store.ScreenResponse;

public class ExtendedPopupScreenResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ScreenListResponse uiContainer;
    /**
     * Each property inside the "PopupMap" object becomes one map key; if the reply has no such
     * key, the field stays null.
     */
    @SerializedName("PopupMap")
    @Expose
    private Map<String, ScreenResponse> popupMap;

    public Map<String, ScreenResponse> getPopupMap() {
        return popupMap;
    }

    public ScreenListResponse getUiContainer() {
        return uiContainer;
    }
}

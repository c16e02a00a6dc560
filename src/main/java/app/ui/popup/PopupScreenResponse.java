/*
 * Gson response whose "UIContainer" object is parsed as a FavoriteStoreResponse and returned
 * unchanged by getUiContainer.
 */
package app.ui.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.store.FavoriteStoreResponse;

public class PopupScreenResponse  extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private FavoriteStoreResponse uiContainer;

    public FavoriteStoreResponse getUiContainer() {
        return uiContainer;
    }
}

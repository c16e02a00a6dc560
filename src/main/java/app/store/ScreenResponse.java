package app.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import app.base2.ServiceResponse;

/**
 * Model class for sub page screens holding a UI container.
 */
public class ScreenResponse extends ServiceResponse {
    /**
     * The field is typed as the base page response and holds whatever Gson builds for the
     * "UIContainer" key.
     */
    @SerializedName("UIContainer")
    @Expose
    private BasePageResponse uiContainer;

    /**
     * Gets UI container of the screen.
     * @return UI container of the screen.
     */
    public BasePageResponse getUiContainer() {
        return uiContainer;
    }
}

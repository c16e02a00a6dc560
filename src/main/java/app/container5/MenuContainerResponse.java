/*
 * Response whose "UIContainer" object Gson reads into an AlertResponse.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.AlertResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a AlertResponse.
 */
public class MenuContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AlertResponse uiContainer;

    /**
     * Null when the payload lacks UIContainer, so callers check before use.
     */
    public AlertResponse getUiContainer() {
        return uiContainer;
    }
}

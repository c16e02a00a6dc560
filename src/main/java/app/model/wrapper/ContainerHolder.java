/*
 * Maps a service reply's "UIContainer" object onto a ScreenDataResponse, alongside the fields
 * ServiceResponse maps; null if the key is missing.
 */
package app.model.wrapper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.screen9.ScreenDataResponse;

public class ContainerHolder extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private ScreenDataResponse uiContainer;

    public ScreenDataResponse getUiContainer() {
        return uiContainer;
    }
}

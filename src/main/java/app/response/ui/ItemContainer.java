/*
 * A ServiceResponse whose UIContainer key is parsed as AppConfigResponse; the getter returns null
 * if that key is missing.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.AppConfigResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private AppConfigResponse uiContainer;

    public AppConfigResponse getUiContainer() {
        return uiContainer;
    }
}

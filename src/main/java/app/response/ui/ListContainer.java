/*
 * A ServiceResponse whose UIContainer key is parsed as AppConfig; the getter returns null if that
 * key is missing.
 */
package app.response.ui;

import app.base2.ServiceResponse;
import app.config.AppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListContainer extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private AppConfig uiContainer;

    public AppConfig getUiContainer() {
        return uiContainer;
    }
}

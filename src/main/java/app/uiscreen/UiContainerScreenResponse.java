/*
 * Gson target that parses the UIContainer JSON object as a SettingsResponse and returns it from
 * getUiContainer, or null when the key is absent; the other fields come from ServiceResponse.
 */
package app.uiscreen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import settings.model.SettingsResponse;

public class UiContainerScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private SettingsResponse uiContainer;

    public SettingsResponse getUiContainer() {
        return uiContainer;
    }
}

/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaSettingsResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaSettingsResponse;

public class GaldeRiaSettingsWrapper extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaSettingsResponse uiContainer;

    public GaldeRiaSettingsResponse getUiContainer() {
        return uiContainer;
    }


}

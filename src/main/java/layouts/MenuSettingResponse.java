/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * SettingsResponse, read through a getter.
 */
package layouts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.settings.SettingsResponse;

public class MenuSettingResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private SettingsResponse uiContainer;

    public SettingsResponse getUiContainer() {
        return uiContainer;
    }

}

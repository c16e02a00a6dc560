/*
 * Gson wrapper reading the JSON key "UIContainer" into a VelraTraSettings object beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.VelraTraSettings;

public class VelraTraSettingsWrapper extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private VelraTraSettings uiContainer;

    public VelraTraSettings getUiContainer() {
        return uiContainer;
    }


}

/*
 * Gson reads the JSON object under the "UIContainer" key into a SimultaneousRingSettings, and
 * getUiContainer returns it, or null if that key was absent.
 */
package app.layout3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.callsettings.SimultaneousRingSettings;

public class UiContainerAltResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private SimultaneousRingSettings uiContainer;

    public SimultaneousRingSettings getUiContainer() {
        return uiContainer;
    }

}

/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaTabResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaTabResponse;

public class GaldeRiaTabWrapper extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaTabResponse uiContainer;

    public GaldeRiaTabResponse getUiContainer() {
        return uiContainer;
    }


}

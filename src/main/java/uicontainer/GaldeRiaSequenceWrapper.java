/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaSequenceResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaSequenceResponse;

public class GaldeRiaSequenceWrapper extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaSequenceResponse uiContainer;

    public GaldeRiaSequenceResponse getUiContainer() {
        return uiContainer;
    }
}

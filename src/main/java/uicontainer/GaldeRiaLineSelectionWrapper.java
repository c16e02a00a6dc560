/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaLineSelectionResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaLineSelectionResponse;

public class GaldeRiaLineSelectionWrapper extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaLineSelectionResponse uiContainer;

    public GaldeRiaLineSelectionResponse getUiContainer() {
        return uiContainer;
    }

}

/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaListResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaListResponse;

public class GaldeRiaListWrapper extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaListResponse uiContainer;

    public GaldeRiaListResponse getUiContainer() {
        return uiContainer;
    }
}

/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaDetailResponse beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaDetailResponse;

public class GaldeRiaDetailWrapper extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaDetailResponse uiContainer;

    public GaldeRiaDetailResponse getUiContainer() {
        return uiContainer;
    }

}

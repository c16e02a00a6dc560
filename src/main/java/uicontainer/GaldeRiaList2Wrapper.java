/*
 * Gson wrapper reading the JSON key "UIContainer" into a GaldeRiaListResponse2 beside the
 * ServiceResponse fields; getUiContainer returns null when the key is missing.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.galderia.GaldeRiaListResponse2;

public class GaldeRiaList2Wrapper extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GaldeRiaListResponse2 uiContainer;

    public GaldeRiaListResponse2 getUiContainer() {
        return uiContainer;
    }
}

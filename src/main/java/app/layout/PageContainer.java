/*
 * Wraps a service response whose "UIContainer" JSON object Gson parses into a GarteRenIdResponse,
 * which the getter returns unchanged.
 */
package app.layout;

import app.base2.ServiceResponse;
import app.garteren.GarteRenIdResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageContainer extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private GarteRenIdResponse uiContainer;

    public GarteRenIdResponse getUiContainer() {
        return uiContainer;
    }
}

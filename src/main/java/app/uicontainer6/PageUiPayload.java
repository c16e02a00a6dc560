/*
 * Gson response wrapper exposing the "UIContainer" object as a VonExtensionResponse, with
 * unused-member warnings suppressed for the class.
 */
package app.uicontainer6;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.extension.VonExtensionResponse;

@SuppressWarnings({"unused"})
public class PageUiPayload extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private VonExtensionResponse uiContainer;

    public VonExtensionResponse getUiContainer() {
        return uiContainer;
    }
}

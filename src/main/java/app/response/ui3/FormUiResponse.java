/*
 * Wraps a ServiceResponse whose "UIContainer" JSON object Gson parses into a
 * SecurityImagesResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.SecurityImagesResponse;

public class FormUiResponse extends ServiceResponse
{
    /**
     * The key must match "UIContainer" exactly; without it, getUiContainer returns null.
     */
    @SerializedName("UIContainer")
    @Expose
    private SecurityImagesResponse uiContainer;

    public FormUiResponse()
    {
    }

    public SecurityImagesResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

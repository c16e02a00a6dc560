/*
 * Wraps a ServiceResponse whose "UIContainer" JSON object Gson parses into a
 * SecurityQuestionsResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.SecurityQuestionsResponse;

public class PopupUiResponse extends ServiceResponse
{
    /**
     * The key must match "UIContainer" exactly; without it, getUiContainer returns null.
     */
    @SerializedName("UIContainer")
    @Expose
    private SecurityQuestionsResponse uiContainer;

    public PopupUiResponse()
    {
    }

    public SecurityQuestionsResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

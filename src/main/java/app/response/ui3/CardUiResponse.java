/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into a RegistrationResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.RegistrationResponse;

public class CardUiResponse extends ServiceResponse
{
    /**
     * Null when the reply has no "UIContainer" key with exactly this capitalization.
     */
    @SerializedName("UIContainer")
    @Expose
    private RegistrationResponse uiContainer;

    public CardUiResponse()
    {
    }

    public RegistrationResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

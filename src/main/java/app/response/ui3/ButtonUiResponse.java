/*
 * Wraps a ServiceResponse whose "UIContainer" JSON object Gson parses into a
 * PasswordEntryResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.PasswordEntryResponse;

public class ButtonUiResponse extends ServiceResponse
{
    /**
     * The key must match "UIContainer" exactly; without it, getUiContainer returns null.
     */
    @SerializedName("UIContainer")
    @Expose
    private PasswordEntryResponse uiContainer;

    public ButtonUiResponse()
    {
    }

    public PasswordEntryResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

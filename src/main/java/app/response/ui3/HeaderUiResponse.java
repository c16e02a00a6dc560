/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into an OtpEntryResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.OtpEntryResponse;

public class HeaderUiResponse extends ServiceResponse
{
    /**
     * Null when the reply has no "UIContainer" key with exactly this capitalization.
     */
    @SerializedName("UIContainer")
    @Expose
    private OtpEntryResponse uiContainer;

    public HeaderUiResponse()
    {
    }

    public OtpEntryResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

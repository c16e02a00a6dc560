/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into an OtpOptionsResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.OtpOptionsResponse;

public class FooterUiResponse extends ServiceResponse
{
    /**
     * The key is case-sensitive, and an absent key leaves this field null.
     */
    @SerializedName("UIContainer")
    @Expose
    private OtpOptionsResponse uiContainer;

    public FooterUiResponse()
    {
    }

    public OtpOptionsResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

/*
 * Wraps a ServiceResponse whose "UIContainer" object Gson parses into an AgreementResponse.
 */
package app.response.ui3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.model.registration.AgreementResponse;

public class ListUiResponse extends ServiceResponse
{
    /**
     * The key is case-sensitive, and an absent key leaves this field null.
     */
    @SerializedName("UIContainer")
    @Expose
    private AgreementResponse uiContainer;

    public ListUiResponse()
    {
    }

    public AgreementResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

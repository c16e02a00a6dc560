/*
 * Wraps a ServiceResponse whose "UIContainer" JSON object Gson parses into an
 * AccountSearchResponse, which getUiContainer returns.
 */
package app.response.accounts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.account.search.AccountSearchResponse;
import app.base2.ServiceResponse;

public class SectionUiResponse extends ServiceResponse
{
    /**
     * Gson matches the key case-sensitively, so a missing key or a differently capitalized one
     * leaves this field null.
     */
    @SerializedName("UIContainer")
    @Expose
    private AccountSearchResponse uiContainer;

    public SectionUiResponse()
    {
    }

    public AccountSearchResponse getUiContainer()
    {
        return this.uiContainer;
    }
}

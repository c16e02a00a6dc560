/*
 * Service response whose JSON "UIContainer" object Gson binds to an AccountCardsResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.account;

import app.account.AccountCardsResponse;
import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private AccountCardsResponse uiContainer;

    public AccountCardsResponse getUiContainer() {
        return uiContainer;
    }
}

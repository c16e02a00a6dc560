/*
 * Reads the JSON key UIContainer into an account feed object; Gson parses that key according to
 * the declared field type alone.
 */
package app.search;

import app.base2.ServiceResponse;
import app.data.account.AccountFeedResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UIContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private AccountFeedResponse UIContainer;

    public AccountFeedResponse getUIContainer() {
        return UIContainer;
    }
}

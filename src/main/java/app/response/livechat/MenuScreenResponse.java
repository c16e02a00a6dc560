/*
 * Service response whose JSON "UIContainer" object Gson binds to MessageText; getUiContainer
 * returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.MessageText;

public class MenuScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private MessageText uiContainer;

    public MessageText getUiContainer() {
        return uiContainer;
    }
}

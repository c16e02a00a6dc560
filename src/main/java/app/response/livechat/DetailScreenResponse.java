/*
 * Service response whose JSON "UIContainer" object Gson binds to ChatSettings; getUiContainer
 * returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.ChatSettings;

public class DetailScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ChatSettings uiContainer;

    public ChatSettings getUiContainer() {
        return uiContainer;
    }
}

/*
 * Service response whose JSON "UIContainer" object Gson binds to ChatWidgetConfig; getUiContainer
 * returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.ChatWidgetConfig;

public class ListScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ChatWidgetConfig uiContainer;

    public ChatWidgetConfig getUiContainer() {
        return uiContainer;
    }
}

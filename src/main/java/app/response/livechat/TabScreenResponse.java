/*
 * Service response whose JSON "UIContainer" object Gson binds to LiveChatConfig; getUiContainer
 * returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.LiveChatConfig;

public class TabScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private LiveChatConfig uiContainer;

    public LiveChatConfig getUiContainer() {
        return uiContainer;
    }
}

/*
 * Service response whose JSON "UIContainer" object Gson binds to an AgentMessageResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.AgentMessageResponse;

public class BannerScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private AgentMessageResponse uiContainer;

    public AgentMessageResponse getUiContainer() {
        return uiContainer;
    }
}

/*
 * Service response whose JSON "UIContainer" object Gson binds to a BasePageResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class ContentScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private BasePageResponse uiContainer;

    public BasePageResponse getUiContainer() {
        return uiContainer;
    }
}

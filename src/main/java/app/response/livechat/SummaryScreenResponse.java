/*
 * Service response whose JSON "UIContainer" object Gson binds to a GetMessageResponse;
 * getUiContainer returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.GetMessageResponse;

public class SummaryScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private GetMessageResponse uiContainer;

    public GetMessageResponse getUiContainer() {
        return uiContainer;
    }
}

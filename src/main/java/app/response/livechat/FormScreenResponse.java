/*
 * Service response whose JSON "UIContainer" object Gson binds to SalesChatInfo; getUiContainer
 * returns it, or null when the key is absent.
 */
package app.response.livechat;

import app.base2.ServiceResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import livechat.SalesChatInfo;

public class FormScreenResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private SalesChatInfo uiContainer;

    public SalesChatInfo getUiContainer() {
        return uiContainer;
    }
}

/*
 * Parses a service response whose JSON key "UIContainer" holds a CallForwardLineGroup;
 * ServiceResponse supplies the shared fields.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardLineGroup;

public class BannerContainer extends ServiceResponse
{
    @SerializedName("UIContainer")
    @Expose
    private CallForwardLineGroup uiContainer;

    public CallForwardLineGroup getUiContainer() {
        return uiContainer;
    }

}

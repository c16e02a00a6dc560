/*
 * Parses a service response whose JSON key "UIContainer" holds a CallForwardGroup; ServiceResponse
 * supplies the shared fields.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardGroup;

public class UsageContainer extends ServiceResponse
{
    @SerializedName("UIContainer")
    @Expose
    private CallForwardGroup uiContainer;

    public CallForwardGroup getUiContainer() {
        return uiContainer;
    }
}

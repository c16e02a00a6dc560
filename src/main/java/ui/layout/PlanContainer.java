/*
 * Parses a service response whose JSON key "UIContainer" holds a CallForwardOptionGroup;
 * ServiceResponse supplies the shared fields.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardOptionGroup;

public class PlanContainer extends ServiceResponse
{
    @SerializedName("UIContainer")
    @Expose
    private CallForwardOptionGroup uiContainer;

    public CallForwardOptionGroup getUiContainer() {
        return uiContainer;
    }
}

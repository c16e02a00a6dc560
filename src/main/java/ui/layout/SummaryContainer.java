/*
 * Parses a service response whose JSON key "UIContainer" holds a CallForwardSettings object;
 * ServiceResponse supplies the shared fields.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardSettings;

public class SummaryContainer extends ServiceResponse
{
    @SerializedName("UIContainer")
    @Expose
    private CallForwardSettings uiContainer;

    public CallForwardSettings getUiContainer() {
        return uiContainer;
    }
}

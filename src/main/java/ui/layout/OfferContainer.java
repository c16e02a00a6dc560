/*
 * Parses a service response whose JSON key "UIContainer" holds a CallForwardNumberGroup;
 * ServiceResponse supplies the shared fields.
 */
package ui.layout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.callforward.model.CallForwardNumberGroup;

public class OfferContainer extends ServiceResponse
{
    @SerializedName("UIContainer")
    @Expose
    private CallForwardNumberGroup uiContainer;

    public CallForwardNumberGroup getUiContainer() {
        return uiContainer;
    }
}

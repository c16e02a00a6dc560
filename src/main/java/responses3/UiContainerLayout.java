/*
 * Uses the same UIContainer key as UiContainerConfig but parses it into ForwardingSettingsData.
 * The class chosen for deserializing therefore decides the container's type.
 */
package responses3;

import app.base2.ServiceResponse;
import app.callforward.ForwardingSettingsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UiContainerLayout extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ForwardingSettingsData uiContainer;

    public UiContainerLayout() {
    }

    public ForwardingSettingsData getUiContainer() {
        return this.uiContainer;
    }
}

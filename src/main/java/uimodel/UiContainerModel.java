/*
 * Service response whose JSON field "UIContainer" Gson maps into an EngagementMessage, read back
 * through getUiContainer; @Expose keeps the field when Gson requires exposed fields.
 */
package uimodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import livechat.EngagementMessage;

public class UiContainerModel extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private EngagementMessage uiContainer;

    public EngagementMessage getUiContainer() {
        return this.uiContainer;
    }
}

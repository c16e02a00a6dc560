/*
 * Gson response whose "UIContainer" object is parsed as a PlanListResponse and returned unchanged
 * by getUiContainer, or null if the key is absent.
 */
package app.ui.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.model.PlanListResponse;

public class FormScreenResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanListResponse uiContainer;

    public PlanListResponse getUiContainer() {
        return uiContainer;
    }

}

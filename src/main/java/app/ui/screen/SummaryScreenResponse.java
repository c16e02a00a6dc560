/*
 * Gson response whose "UIContainer" object is parsed as a PlanChangeResponse and returned
 * unchanged by getUiContainer, or null if the key is absent.
 */
package app.ui.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.model.PlanChangeResponse;

public class SummaryScreenResponse  extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanChangeResponse uiContainer;

    public PlanChangeResponse getUiContainer() {
        return uiContainer;
    }

}

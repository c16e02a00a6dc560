package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.PlanChargesResponse;

/**
 * Maps the "UIContainer" key to PlanChargesResponse; null if the key is absent.
 */
public class UiContainerThree extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanChargesResponse uiContainer;

    public PlanChargesResponse getUiContainer() {
        return uiContainer;
    }
}

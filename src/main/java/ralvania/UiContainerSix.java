/*
 * Service response wrapper that Gson fills from the UIContainer key as a PlanChargeInfo, or null
 * if missing.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.PlanChargeInfo;

public class UiContainerSix extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private PlanChargeInfo uiContainer;

    public PlanChargeInfo getUiContainer() {
        return uiContainer;
    }
}

/*
 * Service response wrapper that Gson fills from the UIContainer key as a OneTimeChargeInfo, or
 * null if missing.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.OneTimeChargeInfo;

public class UiContainerSeven extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private OneTimeChargeInfo uiContainer;

    public OneTimeChargeInfo getUiContainer() {
        return uiContainer;
    }
}

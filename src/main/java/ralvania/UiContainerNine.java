/*
 * Service response wrapper that Gson fills from the UIContainer key as a ChargeSummaryInfo, or
 * null if missing.
 */
package ralvania;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.order.detail.ChargeSummaryInfo;

public class UiContainerNine extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ChargeSummaryInfo uiContainer;

    public ChargeSummaryInfo getUiContainer() {
        return uiContainer;
    }
}

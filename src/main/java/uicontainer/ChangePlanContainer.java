/*
 * Response wrapper whose UIContainer key Gson reads into a PlanChangeResponse; getHeader only
 * forwards to the inherited getUiHeaderTitle, so both calls return the same CartPromo.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.CartPromo;

import app.base2.ServiceResponse;
import app.plan.PlanChangeResponse;

public class ChangePlanContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanChangeResponse uiContainer;
    public PlanChangeResponse getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getHeader() {
        return getUiHeaderTitle();
    }
}

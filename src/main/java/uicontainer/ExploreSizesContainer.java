/*
 * Response wrapper whose UIContainer key Gson reads into a PlanListResponse; getHeader only
 * forwards to the inherited getUiHeaderTitle, so both calls return the same CartPromo.
 */
package uicontainer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.fenlato.net.tos.common.CartPromo;

import app.base2.ServiceResponse;
import app.plan.PlanListResponse;

public class ExploreSizesContainer extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PlanListResponse uiContainer;
    public PlanListResponse getUiContainer() {
        return uiContainer;
    }

    /**
     * The page header (HeaderInfo), e.g. the screen title.
     */
    public CartPromo getHeader() {
        return getUiHeaderTitle();
    }
}

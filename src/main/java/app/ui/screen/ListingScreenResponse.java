/*
 * Gson response whose "UIContainer" object is parsed as an AllowanceListResponse and returned
 * unchanged by getUiContainer, or null if the key is absent.
 */
package app.ui.screen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.plan.model.AllowanceListResponse;

public class ListingScreenResponse  extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AllowanceListResponse uiContainer;

    public AllowanceListResponse getUiContainer() {
        return uiContainer;
    }

}

/*
 * Gson reads the "UIContainer" object into a BillingCycleResponse, next to the ServiceResponse
 * fields.
 */
package app.container5;

import app.base2.ServiceResponse;
import app.feature.BillingCycleResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A page whose "UIContainer" is a BillingCycleResponse.
 */
public class ListContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private BillingCycleResponse uiContainer;

    /**
     * Null if the JSON has no UIContainer or it is null.
     */
    public BillingCycleResponse getUiContainer() {
        return uiContainer;
    }
}

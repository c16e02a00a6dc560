/*
 * ServiceResponse subtype whose UIContainer JSON object Gson maps onto a SharePlanUsageResponse;
 * the getter returns null when the key is missing.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.SharePlanUsageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VonContainerResponse extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private SharePlanUsageResponse uiContainer;

    public SharePlanUsageResponse getUiContainer() {
        return uiContainer;
    }
    public VonContainerResponse(){}


}

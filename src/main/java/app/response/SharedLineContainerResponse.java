/*
 * ServiceResponse subtype whose UIContainer JSON object Gson deserializes into a
 * UsageDashboardResponse, exposed read-only; absent key means a null result.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.UsageDashboardResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharedLineContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private UsageDashboardResponse uiContainer;

    public UsageDashboardResponse getUiContainer() {
        return uiContainer;
    }
    public SharedLineContainerResponse(){}
}

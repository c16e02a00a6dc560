/*
 * ServiceResponse subtype mapping the JSON key UIContainer, via Gson, onto an AlertsResponse; the
 * field stays null when that key is absent.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.AlertsResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataHubContainerResponse  extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private AlertsResponse uiContainer;

    public AlertsResponse getUiContainer() {
        return uiContainer;
    }

    public DataHubContainerResponse(){}
}

/*
 * ServiceResponse subtype whose UIContainer JSON object Gson deserializes into a MtnUsageResponse,
 * exposed read-only; a missing key leaves it null.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.MtnUsageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddExtensionContainerResponse  extends ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private MtnUsageResponse uiContainer;

    public MtnUsageResponse getUiContainer() {
        return uiContainer;
    }
    public AddExtensionContainerResponse(){}
}

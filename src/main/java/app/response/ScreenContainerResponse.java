/*
 * ServiceResponse subtype mapping the UIContainer JSON key through Gson onto a UsageMapResponse;
 * the field is null if the key is absent.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.UsageMapResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScreenContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private UsageMapResponse uiContainer;

    public UsageMapResponse getUiContainer() {
        return uiContainer;
    }
    public ScreenContainerResponse(){}

}

/*
 * ServiceResponse subtype whose UIContainer JSON object is read by Gson into a
 * MtnUsageDetailResponse; without that key the getter returns null.
 */
package app.response;

import app.base2.ServiceResponse;
import account.model.MtnUsageDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExtensionDetailsContainerResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private MtnUsageDetailResponse uiContainer;

    public MtnUsageDetailResponse getUiContainer() {
        return uiContainer;
    }

    public ExtensionDetailsContainerResponse(){

    }
}

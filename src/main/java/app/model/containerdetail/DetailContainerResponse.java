/*
 * Wraps a service reply whose "UIContainer" JSON object is read as an ApprovalConfig; the field
 * stays null when the key is absent.
 */
package app.model.containerdetail;

import app.approval.config.ApprovalConfig;
import app.base2.ServiceResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailContainerResponse extends ServiceResponse {

    @Expose
    @SerializedName("UIContainer")
    private ApprovalConfig uiContainer;

    public DetailContainerResponse() {
    }

    public ApprovalConfig getUiContainer() {
        return uiContainer;
    }

}

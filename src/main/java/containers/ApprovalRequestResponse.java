/*
 * Gson reads the JSON object under the key UIContainer into an ApprovalRequest, which the getter
 * returns; it stays null when the key is absent.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.block.lines.ApprovalRequest;

public class ApprovalRequestResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ApprovalRequest uiContainer;

    public ApprovalRequest getUiContainer() {
        return uiContainer;
    }
}

/*
 * Gson reads the JSON object under the key UIContainer into an ApprovalFormPage, which the getter
 * returns; it stays null when the key is absent.
 */
package containers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.block.lines.ApprovalFormPage;

public class ApprovalFormResponse extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ApprovalFormPage uiContainer;

    public ApprovalFormPage getUiContainer() {
        return uiContainer;
    }
}

/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into an
 * ApprovalFormPage and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.ApprovalFormPage;

public class EleventhContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ApprovalFormPage uiContainer;

    public ApprovalFormPage getUiContainer() {
        return uiContainer;
    }

}

/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into an
 * ApprovalRequestPage and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.ApprovalRequestPage;

public class TenthContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ApprovalRequestPage uiContainer;

    public ApprovalRequestPage getUiContainer() {
        return uiContainer;
    }

}

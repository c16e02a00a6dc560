/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * ConfirmationPage and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.ConfirmationPage;

public class TwelfthContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ConfirmationPage uiContainer;

    public ConfirmationPage getUiContainer() {
        return uiContainer;
    }

}

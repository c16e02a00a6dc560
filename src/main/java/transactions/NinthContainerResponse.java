/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * ServiceAddressPage and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.ServiceAddressPage;

public class NinthContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private ServiceAddressPage uiContainer;

    public ServiceAddressPage getUiContainer() {
        return uiContainer;
    }

}

/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a
 * PortInScreenResponse and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.PortInScreenResponse;

public class ThirteenthContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private PortInScreenResponse uiContainer;

    public PortInScreenResponse getUiContainer() {
        return uiContainer;
    }

}

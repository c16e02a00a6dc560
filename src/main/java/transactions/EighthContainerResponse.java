/*
 * Gson model for a service response whose "UIContainer" JSON object is parsed into a StateCityPage
 * and read through a getter.
 */
package transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.transactions.changeNumber.StateCityPage;

public class EighthContainerResponse extends app.base2.ServiceResponse {

    @SerializedName("UIContainer")
    @Expose
    private StateCityPage uiContainer;

    public StateCityPage getUiContainer() {
        return uiContainer;
    }

}

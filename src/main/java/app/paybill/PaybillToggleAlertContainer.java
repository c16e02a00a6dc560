/*
 * Extends ServiceResponse with two parts that Gson fills: a PopupDetails payload under the JSON
 * key UIContainer and a BasePageResponse under toggleOffPopUp. Each part has its own getter.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PopupDetails;
import com.fenlato.net.tos.common.BasePageResponse;

import app.base2.ServiceResponse;

public class PaybillToggleAlertContainer extends ServiceResponse {
    public BasePageResponse getToggleOffPopUp() {
        return this.toggleOffPopUp;
    }

    public PopupDetails getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("toggleOffPopUp")
    private BasePageResponse toggleOffPopUp;
    @Expose
    @SerializedName("UIContainer")
    private PopupDetails uiContainer;
}

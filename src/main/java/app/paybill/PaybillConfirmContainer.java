/*
 * Extends ServiceResponse with one AutoPaySettingsResponse payload that Gson reads from the JSON
 * key UIContainer and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.AutoPaySettingsResponse;

import app.base2.ServiceResponse;

public class PaybillConfirmContainer extends ServiceResponse {
    public AutoPaySettingsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private AutoPaySettingsResponse uiContainer;
}

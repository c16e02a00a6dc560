/*
 * Adds to ServiceResponse a PaymentAccountsResponse payload, read by Gson from the JSON key
 * UIContainer and returned by getUiContainer.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentAccountsResponse;

import app.base2.ServiceResponse;

public class PaybillSummaryContainer extends ServiceResponse {
    public PaymentAccountsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private PaymentAccountsResponse uiContainer;
}

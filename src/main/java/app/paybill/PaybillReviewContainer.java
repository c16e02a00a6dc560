/*
 * Adds to ServiceResponse a BillingAccountsResponse payload, filled by Gson from the JSON key
 * UIContainer and returned by getUiContainer.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.BillingAccountsResponse;

import app.base2.ServiceResponse;

public class PaybillReviewContainer extends ServiceResponse {
    public BillingAccountsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private BillingAccountsResponse uiContainer;
}

/*
 * Extends ServiceResponse with an InvoiceTabsResponse payload that Gson fills from the UIContainer
 * key and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceTabsResponse;

import app.base2.ServiceResponse;

public class PaybillTermsContainer extends ServiceResponse {
    public InvoiceTabsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private InvoiceTabsResponse uiContainer;
}

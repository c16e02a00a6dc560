/*
 * Extends ServiceResponse with one payload that Gson reads from the UIContainer key as an
 * InvoiceDetailsResponse, exposed through getUiContainer.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.InvoiceDetailsResponse;

import app.base2.ServiceResponse;

public class PaybillAutoPayContainer extends ServiceResponse {
    public InvoiceDetailsResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private InvoiceDetailsResponse uiContainer;
}

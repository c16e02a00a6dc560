/*
 * Extends ServiceResponse with a BillHistoryResponse payload that Gson fills from the UIContainer
 * key and getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.BillHistoryResponse;

import app.base2.ServiceResponse;

public class PaybillStatusContainer extends ServiceResponse {
    public BillHistoryResponse getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private BillHistoryResponse uiContainer;
}

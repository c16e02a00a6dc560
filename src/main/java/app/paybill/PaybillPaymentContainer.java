/*
 * Extends ServiceResponse with a CvcPopupInfo payload that Gson reads from the UIContainer key and
 * getUiContainer returns.
 */
package app.paybill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.mvb_redesign.net.tos.paybill.CvcPopupInfo;

import app.base2.ServiceResponse;

public class PaybillPaymentContainer extends ServiceResponse {
    public CvcPopupInfo getUiContainer() {
        return this.uiContainer;
    }

    @Expose
    @SerializedName("UIContainer")
    private CvcPopupInfo uiContainer;
}

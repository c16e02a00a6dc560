/*
 * Service response whose UIContainer JSON object Gson reads as a ConfirmationInfo; the getter
 * returns null when that key is absent.
 */
package ui.page.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import billingpayment.ConfirmationInfo;

public class AccountPage extends ServiceResponse {
    @Expose
    @SerializedName("UIContainer")
    private ConfirmationInfo uiContainer;

    public ConfirmationInfo getUiContainer() {
        return uiContainer;
    }
}

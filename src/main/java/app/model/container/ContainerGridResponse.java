/*
 * Service response whose "UIContainer" JSON object Gson parses into a BankAccountDeletePage; its
 * other fields come from ServiceResponse.
 */
package app.model.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base2.ServiceResponse;
import app.payment.BankAccountDeletePage;

public class ContainerGridResponse extends ServiceResponse {
    @SerializedName("UIContainer")
    @Expose
    private BankAccountDeletePage uiContainer;

    public BankAccountDeletePage getUiContainer() {
        return uiContainer;
    }
}

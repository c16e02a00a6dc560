/*
 * Holds the Trustly add-bank container that Gson reads from the "UIContainer" key. It is readable
 * only through the getter and stays null if the key is absent.
 */
package app.ui.container

import app.base2.ServiceResponse
import app.payment.bank.AddBankTrustlyUIContainer
import com.google.gson.annotations.SerializedName

class UiContainerResponseAlt : ServiceResponse() {
    @SerializedName("UIContainer")
    private var uiContainer: AddBankTrustlyUIContainer? = null
    fun getUiContainer(): AddBankTrustlyUIContainer? {
        return this.uiContainer
    }
}

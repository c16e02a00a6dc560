/*
 * Holds the Trustly save-bank container that Gson reads from the "UIContainer" key. It is readable
 * only through the getter and stays null if the key is absent.
 */
package app.ui.container

import app.base2.ServiceResponse
import app.payment.bank.SaveBankTrustlyUIContainer
import com.google.gson.annotations.SerializedName

class UiContainerResponseDefault : ServiceResponse() {
    @SerializedName("UIContainer")
    private var uiContainer: SaveBankTrustlyUIContainer? = null
    fun getUiContainer(): SaveBankTrustlyUIContainer? {
        return this.uiContainer
    }
}

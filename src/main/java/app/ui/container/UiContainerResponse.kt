/*
 * Holds the add-bank options container that Gson reads from the "UIContainer" key. It is readable
 * only through the getter and stays null if the key is absent.
 */
package app.ui.container

import app.base2.ServiceResponse
import app.payment.bank.AddBankOptionsUIContainer
import com.google.gson.annotations.SerializedName

class UiContainerResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    private var uiContainer: AddBankOptionsUIContainer? = null
    fun getUiContainer(): AddBankOptionsUIContainer? {
        return this.uiContainer
    }
}

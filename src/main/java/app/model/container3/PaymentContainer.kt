package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInCreditUIContainer
import com.google.gson.annotations.SerializedName

/**
 * The "UIContainer" JSON field is read as a TradeInCreditUIContainer; it is null when absent.
 */
class PaymentContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInCreditUIContainer? = null
}

package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInDeviceListContainer
import com.google.gson.annotations.SerializedName

/**
 * The "UIContainer" JSON field is read as a TradeInDeviceListContainer; it is null when absent.
 */
class AccountContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInDeviceListContainer? = null
}

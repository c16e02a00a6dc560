package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInChooseDeviceUIContainer
import com.google.gson.annotations.SerializedName

/**
 * The "UIContainer" JSON field is read as a TradeInChooseDeviceUIContainer; it is null when absent.
 */
class AccountContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInChooseDeviceUIContainer? = null
}

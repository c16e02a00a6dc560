/*
 * Gson reads the "UIContainer" JSON field as a TradeInLandingDetails, leaving it null when absent.
 */
package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInLandingDetails
import com.google.gson.annotations.SerializedName

class ConfirmContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInLandingDetails? = null
}

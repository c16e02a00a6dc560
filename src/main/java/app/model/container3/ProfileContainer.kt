/*
 * Gson reads the "UIContainer" JSON field as a TradeInLandingContainer, leaving it null when
 * absent.
 */
package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInLandingContainer
import com.google.gson.annotations.SerializedName

class ProfileContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInLandingContainer? = null
}

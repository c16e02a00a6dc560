/*
 * Gson reads the "UIContainer" JSON field as a TradeInValueContainer, leaving it null when absent.
 */
package app.model.container3

import app.base2.ServiceResponse
import app.device.TradeInValueContainer
import com.google.gson.annotations.SerializedName

class ReviewContainer : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: TradeInValueContainer? = null
}

/*
 * Gson model for an order summary service response: the screen content plus three optional popups
 * (empty cart, empty cart with sales chat, and back chevron with sales chat). Setters are private,
 * so the values come from the JSON keys. equals, hashCode and toString cover only these four
 * fields and ignore anything held in ServiceResponse.
 */
package obdavik

import app.action2.UiBlockWrapper
import app.base2.ServiceResponse
import app.galnovel.GalnoVelOrderSummary
import com.google.gson.annotations.SerializedName

class GalnoVelOrderSummaryResponse : ServiceResponse() {

    /**
     * The JSON key is the capitalized "UIContainer", unlike the property name, and the JSON must
     * match it exactly.
     */
    @SerializedName("UIContainer")
    var uiContainer: GalnoVelOrderSummary? = null
        private set

    @SerializedName("emptyCartPopup")
    var emptyCartPopup: UiBlockWrapper? = null
        private set

    @SerializedName("emptyCartSalesChatPopup")
    var emptyCartSalesChatPopup: UiBlockWrapper? = null
        private set

    @SerializedName("backChevronSalesChatPopup")
    var backChevronSalesChatPopup: UiBlockWrapper? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalnoVelOrderSummaryResponse) return false
        if (uiContainer != other.uiContainer) return false
        if (emptyCartPopup != other.emptyCartPopup) return false
        if (emptyCartSalesChatPopup != other.emptyCartSalesChatPopup) return false
        if (backChevronSalesChatPopup != other.backChevronSalesChatPopup) return false
        return true
    }

    /**
     * Null fields count as 0. Example: with only emptyCartPopup set, and its hash h, the result is
     * h * 31 * 31 = 961h.
     */
    override fun hashCode(): Int {
        var result = uiContainer?.hashCode() ?: 0
        result = 31 * result + (emptyCartPopup?.hashCode() ?: 0)
        result = 31 * result + (emptyCartSalesChatPopup?.hashCode() ?: 0)
        result = 31 * result + (backChevronSalesChatPopup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GalnoVelOrderSummaryResponse(uiContainer=$uiContainer, " +
                "emptyCartPopup=$emptyCartPopup, " +
                "emptyCartSalesChatPopup=$emptyCartSalesChatPopup, " +
                "backChevronSalesChatPopup=$backChevronSalesChatPopup)"
    }
}

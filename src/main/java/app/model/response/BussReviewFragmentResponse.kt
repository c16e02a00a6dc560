/*
 * Maps a service response holding an OrderConfirmationContainer under UIContainer and a
 * UiPageResponse under removeItemPopup; equality and hashing combine both fields in declaration
 * order.
 */
package app.model.response

import app.action2.UiPageResponse
import app.base2.ServiceResponse
import app.business.account.OrderConfirmationContainer
import com.google.gson.annotations.SerializedName

class BussReviewFragmentResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: OrderConfirmationContainer? = null

    @SerializedName("removeItemPopup")
    val removeItemPopup: UiPageResponse? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussReviewFragmentResponse) return false

        if (uiContainer != other.uiContainer) return false
        if (removeItemPopup != other.removeItemPopup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiContainer?.hashCode() ?: 0
        // Field order matters: with container hash 2 and popup hash 3 the result is 31 * 2 + 3 =
        // 65, while swapped values give 31 * 3 + 2 = 95.
        result = 31 * result + (removeItemPopup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussReviewFragmentResponse(uiContainer=$uiContainer, removeItemPopup=$removeItemPopup)"
    }
}

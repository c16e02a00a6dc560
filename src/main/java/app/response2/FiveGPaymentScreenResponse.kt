/*
 * Gson model for the payment screen reply, read from UIContainer; equals, hashCode and toString
 * use only that field, so two replies with equal containers match.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.PaymentScreen
import com.google.gson.annotations.SerializedName

class FiveGPaymentScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: PaymentScreen? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiveGPaymentScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing container hashes to 0.
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "FiveGPaymentScreenResponse(uiContainer=$uiContainer)"
    }
}

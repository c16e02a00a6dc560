/*
 * Gson model for the landing screen reply, holding its UI container and the empty-cart popup. Both
 * fields start null and stay null when their key is missing, and the private setters leave filling
 * them to Gson. Equality and the hash both use the two fields.
 */
package app.response2

import app.action2.UiBlockWrapper
import app.base2.ServiceResponse
import app.fiveg.model.BusinessInternetLandingScreenUiContainer
import com.google.gson.annotations.SerializedName

class BusinessInternetLandingScreenResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: BusinessInternetLandingScreenUiContainer? = null
        private set

    @SerializedName("emptyCartPopup")
    var emptyCartPopup: UiBlockWrapper? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessInternetLandingScreenResponse) return false

        if (uiContainer != other.uiContainer) return false
        if (emptyCartPopup != other.emptyCartPopup) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on null gives 0; for example, a container hash of 2 and a popup hash
        // of 5 give 31*2+5 = 67.
        var result = uiContainer.hashCode()
        result = 31 * result + emptyCartPopup.hashCode()
        return result
    }

    override fun toString(): String {
        return "BusinessInternetLandingScreenResponse(uiContainer=$uiContainer, emptyCartPopup=$emptyCartPopup)"
    }
}

/*
 * Gson model for ownership details read from UIContainer, compared, hashed and printed by that
 * single field, so two replies with equal containers count as equal.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.OwnershipDetails
import com.google.gson.annotations.SerializedName

class FiveGInternetOwnershipDetailsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: OwnershipDetails? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiveGInternetOwnershipDetailsResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // Null gives 0 through Kotlin's nullable hashCode.
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "FiveGInternetOwnershipDetailsResponse(uiContainer=$uiContainer)"
    }
}

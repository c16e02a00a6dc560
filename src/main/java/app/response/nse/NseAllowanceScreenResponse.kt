/*
 * Maps a service response whose UIContainer JSON object becomes an AllowanceScreenContainer;
 * equals, hashCode and toString use that one field.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.AllowanceScreenContainer
import com.google.gson.annotations.SerializedName

class NseAllowanceScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: AllowanceScreenContainer? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NseAllowanceScreenResponse) return false

        // Only the container is compared, so inherited response data does not affect equality.
        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NseAllowanceScreenResponse(uiContainer=$uiContainer)"
    }
}

/*
 * Gson model for installation schedule details; the Kotlin name differs from the JSON key
 * UIContainer, and @SerializedName maps one to the other. Equality and hashing rest on that field
 * alone.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.FiveGInstallationScheduleContainer
import com.google.gson.annotations.SerializedName

class FiveGScheduleInstallationDetailsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var detailsUiContainer: FiveGInstallationScheduleContainer? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiveGScheduleInstallationDetailsResponse) return false

        if (detailsUiContainer != other.detailsUiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return detailsUiContainer.hashCode()
    }

    override fun toString(): String {
        return "FiveGScheduleInstallationDetailsResponse(detailsUiContainer=$detailsUiContainer)"
    }
}

/*
 * Gson model for the installation date and time choices, read from UIContainer and null if absent.
 * Two replies are equal exactly when their containers are equal, including when both are null.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.FiveGSelectInstallationDateTimeContainer
import com.google.gson.annotations.SerializedName

class FiveGSelectInstallationDateTimeResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: FiveGSelectInstallationDateTimeContainer? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FiveGSelectInstallationDateTimeResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0, which matches equals treating two null containers as
        // equal.
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "FiveGSelectInstallationDateTimeResponse(uiContainer=$uiContainer)"
    }
}

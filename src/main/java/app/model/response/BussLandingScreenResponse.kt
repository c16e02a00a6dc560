/*
 * Maps a service response whose JSON UIContainer holds a SettingsContainer, and defines equality,
 * hashing and printing from that field alone.
 */
package app.model.response

import app.base2.ServiceResponse
import app.business.account.SettingsContainer
import com.google.gson.annotations.SerializedName

class BussLandingScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: SettingsContainer? = null

    /**
     * Only uiContainer is compared; anything inherited from ServiceResponse is ignored, so
     * responses differing only there count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussLandingScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BussLandingScreenResponse(uiContainer=$uiContainer)"
    }
}

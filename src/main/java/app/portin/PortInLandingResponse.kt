/*
 * Service response carrying a landing container read from the "UIContainer" JSON key, with value
 * equality based only on that container and no state from ServiceResponse.
 */
package app.portin

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import portin.PortInLandingContainer

class PortInLandingResponse(@SerializedName("UIContainer") val uiContainer: PortInLandingContainer? = null) : ServiceResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check means a subclass instance with an equal container also compares equal.
        if (other !is PortInLandingResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0, in line with equals treating two null containers as equal.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PortInLandingResponse(uIContainer=$uiContainer)"
    }
}

/*
 * Wraps the response whose JSON key UIContainer Gson parses into a
 * CallQueueDetailsResponseUIContainer. The field has no setter, so only parsing fills it, and
 * getUiContainer reads it. equals and hashCode rest on that one field, ignoring the fields of
 * ServiceResponse. A missing key gives a null container and a hash of 0.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueDetailsResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueDetailsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    private var uiContainer: CallQueueDetailsResponseUIContainer? = null

    fun getUiContainer(): CallQueueDetailsResponseUIContainer? {
        return this.uiContainer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueDetailsResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueDetailsResponse(uiContainer=$uiContainer)"
    }
}

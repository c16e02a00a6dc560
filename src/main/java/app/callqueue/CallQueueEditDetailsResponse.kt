/*
 * Wraps the response whose UIContainer key Gson parses into a
 * CallQueueEditDetailsResponseUIContainer. The private field is filled only by parsing and is read
 * through getUiContainer. Two responses are equal exactly when their containers are, and
 * ServiceResponse fields are not compared. A null container hashes to 0.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueEditDetailsResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueEditDetailsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    private var uiContainer: CallQueueEditDetailsResponseUIContainer? = null

    fun getUiContainer(): CallQueueEditDetailsResponseUIContainer? {
        return this.uiContainer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueEditDetailsResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueEditDetailsResponse(uiContainer=$uiContainer)"
    }
}

/*
 * Wraps the response whose UIContainer key Gson fills into a
 * CallQueueGreetingsResponseUIContainer. The field is private and exposed only by getUiContainer,
 * so nothing outside parsing sets it. Equality and hash depend only on that container, whose own
 * equals decides the result. Inherited ServiceResponse fields take no part.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueGreetingsResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueGreetingsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    private var uiContainer: CallQueueGreetingsResponseUIContainer? = null

    fun getUiContainer(): CallQueueGreetingsResponseUIContainer? {
        return this.uiContainer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueGreetingsResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueGreetingsResponse(uiContainer=$uiContainer)"
    }


}

/*
 * Wraps the response whose UIContainer key Gson parses into a CallQueueOptionsResponseUIContainer.
 * The private field is filled only by parsing and read via getUiContainer. equals and hashCode
 * compare and hash only that container and leave the ServiceResponse fields out. A missing key
 * yields null and a hash of 0.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueOptionsResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueOptionsResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    private var uiContainer: CallQueueOptionsResponseUIContainer? = null

    fun getUiContainer(): CallQueueOptionsResponseUIContainer? {
        return this.uiContainer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueOptionsResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueOptionsResponse(uiContainer=$uiContainer)"
    }

}

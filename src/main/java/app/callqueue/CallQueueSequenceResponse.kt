/*
 * Wraps the response whose UIContainer key Gson parses into a
 * CallQueueSequenceResponseUIContainer. A public property with a private setter gives read-only
 * access, instead of a private field with an explicit getter. equals and hashCode depend on that
 * container alone, with null hashing to 0.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueSequenceResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueSequenceResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: CallQueueSequenceResponseUIContainer? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueSequenceResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueSequenceResponse(uiContainer=$uiContainer)"
    }

}

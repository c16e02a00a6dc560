/*
 * Wraps the response whose UIContainer key Gson parses into a CallQueueInitResponseUIContainer,
 * read through getUiContainer. The private field has no setter. equals and hashCode look only at
 * the container, so two responses with equal containers match even if their ServiceResponse fields
 * differ. Null hashes to 0.
 */
package app.callqueue

import app.base2.ServiceResponse
import app.callcenter.CallQueueInitResponseUIContainer
import com.google.gson.annotations.SerializedName

class CallQueueInitResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    private var uiContainer: CallQueueInitResponseUIContainer? = null

    fun getUiContainer(): CallQueueInitResponseUIContainer? {
        return this.uiContainer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallQueueInitResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CallQueueInitResponse(uiContainer=$uiContainer)"
    }
}

/*
 * Gson model holding the UIContainer JSON object as a FaqContainer; equality and hashing use only
 * uiContainer and ignore inherited ServiceResponse state, and a null container hashes to 0.
 */
package app.model.screen

import app.base2.ServiceResponse
import app.rewards.FaqContainer
import com.google.gson.annotations.SerializedName

class FaqScreenResponse() : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: FaqContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaqScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "VBMCFaqScreenResponse(uiContainer=$uiContainer)"
    }
}

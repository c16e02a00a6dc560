/*
 * Gson response model for the submit-line-level screen, whose equality, hash and string form all
 * depend on its one UI container field.
 */
package app.arf2

import app.base2.ServiceResponse
import app.feature.selection.SubmitLineLevelContainer
import com.google.gson.annotations.SerializedName

class ArfSubmitLineLevelScreenResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: SubmitLineLevelContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArfSubmitLineLevelScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0, which matches equals treating two null containers as
        // equal.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ARFSubmitLineLevelScreenResponse(uiContainer=$uiContainer)"
    }

}

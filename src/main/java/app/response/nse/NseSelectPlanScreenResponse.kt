/*
 * Maps a service response whose UIContainer JSON object becomes a SelectPlanScreenContainer;
 * equals, hashCode and toString depend on that field only.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.SelectPlanScreenContainer
import com.google.gson.annotations.SerializedName

class NseSelectPlanScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: SelectPlanScreenContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NseSelectPlanScreenResponse) return false

        // Two responses missing the container compare equal, as null equals null here.
        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NseSelectPlanScreenResponse(uiContainer=$uiContainer)"
    }
}

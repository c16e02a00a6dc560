/*
 * Gson response model for the manage-features screen, holding a UI container and a subtitle, with
 * value equality based on the container alone.
 */
package app.arf2

import app.base2.ServiceResponse
import app.feature.selection.ManageFeaturesContainer
import com.google.gson.annotations.SerializedName

class ArfManageFeaturesScreenResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: ManageFeaturesContainer? = null
    @SerializedName("subTitle") val subTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArfManageFeaturesScreenResponse) return false
        // subTitle takes no part in equals or hashCode, so two responses that differ only in
        // subtitle compare equal and hash alike.
        if (uiContainer != other.uiContainer) return false
        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ARFManageFeaturesScreenResponse(uiContainer=$uiContainer)"
    }


}

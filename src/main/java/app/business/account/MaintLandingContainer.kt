/*
 * Page response whose only field of its own is a list of screen options, each holding an option
 * name and a page link, filled by Gson and read-only elsewhere.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class MaintLandingContainer : BasePageResponse() {
    @SerializedName("screenOptions")
    var screenOptions: ArrayList<ScreenOptionItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintLandingContainer) return false

        // Equal when both lists are null or match item by item through ScreenOptionItem.equals.
        if (screenOptions != other.screenOptions) return false

        return true
    }

    override fun hashCode(): Int {
        return screenOptions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BussMaintLandingFragmentContainer(screenOptions=$screenOptions)"
    }
}

/*
 * Gson response model that adds one field, the plan UI container read from the "UIContainer" key,
 * and bases equality, hashing and printing on that field alone.
 */
package app.cloudstorage2

import app.base2.ServiceResponse
import app.cloudstorage.CloudStoragePlanUiContainer
import com.google.gson.annotations.SerializedName

class CloudStoragePlanResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: CloudStoragePlanUiContainer? = null
        /**
         * The setter is private, so callers can read the parsed container but cannot replace it.
         */
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloudStoragePlanResponse) return false
        if (uiContainer != other.uiContainer) return false
        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CloudStoragePlanResponse(uiContainer=$uiContainer)"
    }

}

/*
 * Gson wrapper that reads the UIContainer object as GroupAddressLabels, with equality, hash and
 * text based on that one field.
 */
package app.dradenix.address

import app.base2.ServiceResponse
import app.device3.GroupAddressLabels
import com.google.gson.annotations.SerializedName

class DradeNixAddressResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: GroupAddressLabels? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DradeNixAddressResponse) return false
        if (uiContainer != other.uiContainer) return false
        return true
    }

    /**
     * A null uiContainer hashes to 0; state inherited from ServiceResponse plays no part in equals
     * or hash.
     */
    override fun hashCode() = uiContainer?.hashCode() ?: 0

    override fun toString() = "DradeNixAddressResponse(uiContainer=$uiContainer)"

}

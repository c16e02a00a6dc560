/*
 * Gson model for the new-address screen reply, whose only field is read from UIContainer and is
 * null when the key is missing. Equality, hashing and toString all rest on that one field.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.BusinessInternetNewAddressScreenUiContainer
import com.google.gson.annotations.SerializedName

class BusinessInternetNewAddressScreenResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: BusinessInternetNewAddressScreenUiContainer? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessInternetNewAddressScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0.
        return uiContainer.hashCode()
    }

    override fun toString(): String {
        return "BusinessInternetNewAddressScreenResponse(uiContainer=$uiContainer)"
    }

}

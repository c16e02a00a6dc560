/*
 * Maps a service response whose UIContainer JSON object becomes a BillingAccountInfoContainer;
 * equality, hash and text form derive from that one field.
 */
package app.model.response

import app.base2.ServiceResponse
import app.business.account.BillingAccountInfoContainer
import com.google.gson.annotations.SerializedName

class BussManageBillingAccountInfoResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: BillingAccountInfoContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussManageBillingAccountInfoResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns 0 when the container is absent, matching equals, which treats two absent
        // containers as equal.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BussManageBillingAccountInfoResponse(uiContainer=$uiContainer)"
    }
}

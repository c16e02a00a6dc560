/*
 * Maps a service response whose UIContainer JSON object is read into a
 * BillingAccountListContainer, with equality and hashing keyed on that field alone.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.BillingAccountListContainer
import com.google.gson.annotations.SerializedName

class NseBillingAccountListScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: BillingAccountListContainer? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NseBillingAccountListScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // An absent container hashes to 0, matching equals, which treats two absent containers as
        // equal.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "NseBillingAccountListScreenResponse(uiContainer=$uiContainer)"
    }
}

/*
 * Wraps the sales rep landing page's UI container, read from the "UIContainer" key. Equality,
 * hashing and the text form all depend on that container alone.
 */
package app.salesrep

import app.base2.ServiceResponse
import app.model.meta.SalesRepListContainer
import com.google.gson.annotations.SerializedName

/**
 * Response object for the List a sales rep landing page
 */
class SalesRepListLandingScreenResponse(@SerializedName("UIContainer") val uiContainer: SalesRepListContainer? = null) : ServiceResponse() {

    /**
     * Fields inherited from ServiceResponse take no part here, so two responses with equal
     * containers are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesRepListLandingScreenResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0, which is consistent with equals treating two null
        // containers as equal.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SalesRepListLandingScreenResponse(uiContainer=$uiContainer)"
    }
}

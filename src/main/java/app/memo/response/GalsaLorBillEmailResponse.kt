/*
 * Gson response whose "UIContainer" key fills the bill-email container.
 */
package app.memo.response

import app.base2.ServiceResponse
import app.memo.email.GalsaLorBillEmailContainer
import com.google.gson.annotations.SerializedName

class GalsaLorBillEmailResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: GalsaLorBillEmailContainer? = null
        /**
         * A private setter leaves this field to Gson's reflective deserialization.
         */
        private set

    /**
     * Compares only uiContainer, so state inherited from ServiceResponse does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalsaLorBillEmailResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null container hashes to 0, consistent with equals for two empty responses.
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GalsaLorBillEmailResponse(uiContainer=$uiContainer)"
    }
}

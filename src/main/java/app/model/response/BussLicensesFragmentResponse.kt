/*
 * Maps a service response carrying a LicensesContainer under UIContainer and an EstimatedTax under
 * salesRepPopup; equality and hashing use both fields in that order.
 */
package app.model.response

import app.base2.ServiceResponse
import app.business.account.LicensesContainer
import app.model.meta.EstimatedTax
import com.google.gson.annotations.SerializedName

class BussLicensesFragmentResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: LicensesContainer? = null

    @SerializedName("salesRepPopup")
    val salesRepPopup: EstimatedTax? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussLicensesFragmentResponse) return false

        if (uiContainer != other.uiContainer) return false
        if (salesRepPopup != other.salesRepPopup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiContainer?.hashCode() ?: 0
        // Standard 31-multiplier combine with null as 0: with a uiContainer hash of 5 and no
        // popup, the result is 31 * 5 + 0 = 155.
        result = 31 * result + (salesRepPopup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussLicensesFragmentResponse(uiContainer=$uiContainer, salesRepPopUp=$salesRepPopup)"
    }
}

/*
 * Maps a service response with three optional parts: an AddADeviceScreenUiContainer under
 * UIContainer, an EstimatedTax under salesRepPopup and a TermsCheckbox under aalErrorPopup.
 * Equality requires all three to match, and the hash folds them in that order.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model.meta.EstimatedTax
import app.model6.AddADeviceScreenUiContainer
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.TermsCheckbox

class AddADeviceScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: AddADeviceScreenUiContainer? = null

    @SerializedName("salesRepPopup")
    val salesRepPopup: EstimatedTax? = null

    @SerializedName("aalErrorPopup")
    val aalErrorPopup: TermsCheckbox? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddADeviceScreenResponse) return false

        if (uiContainer != other.uiContainer) return false
        if (salesRepPopup != other.salesRepPopup) return false
        if (aalErrorPopup != other.aalErrorPopup) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiContainer?.hashCode() ?: 0
        result = 31 * result + (salesRepPopup?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding; with hashes 1, 0 for a null popup, and 2, the
        // result is 31 * (31 * 1 + 0) + 2 = 963.
        result = 31 * result + (aalErrorPopup?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddADeviceScreenResponse(uiContainer=$uiContainer, salesRepPopUp=$salesRepPopup, aalErrorPopup=$aalErrorPopup)"
    }
}

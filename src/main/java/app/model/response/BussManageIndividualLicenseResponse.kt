/*
 * Maps a service response whose UIContainer JSON object is parsed into a
 * BussManageIndividualLicenseUiContainer, with equality and hashing keyed on that field only.
 */
package app.model.response

import app.base2.ServiceResponse
import app.business.account.BussManageIndividualLicenseUiContainer
import com.google.gson.annotations.SerializedName

class BussManageIndividualLicenseResponse : ServiceResponse() {

    /**
     * Stays null when the JSON lacks UIContainer, so readers must handle a missing container.
     */
    @SerializedName("UIContainer")
    val uiContainer: BussManageIndividualLicenseUiContainer? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussManageIndividualLicenseResponse) return false

        if (uiContainer != other.uiContainer) return false

        return true
    }

    override fun hashCode(): Int {
        return uiContainer?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BussManageIndividualLicenseResponse(uiContainer=$uiContainer)"
    }
}

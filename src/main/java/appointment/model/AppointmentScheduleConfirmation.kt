/*
 * Extends the shared page response with a confirmation text, a modification text and a list of
 * confirmation details, filled by Gson from the keys confirmationTxt, modificationTxt and
 * confirmationDetails. Equality and hashing use only these three fields; state declared in
 * BasePageResponse takes no part in them.
 */
package appointment.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AppointmentScheduleConfirmation : BasePageResponse() {
    /**
     * Starts as null and stays null when the JSON lacks the key; the same holds for the two fields
     * below.
     */
    @SerializedName("confirmationTxt")
    val confirmationText: String? = null

    @SerializedName("modificationTxt")
    val modificationText: String? = null

    @SerializedName("confirmationDetails")
    val confirmationDetails: List<ConfirmationDetails>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentScheduleConfirmation) return false
        if (confirmationText != other.confirmationText) return false
        if (modificationText != other.modificationText) return false
        if (confirmationDetails != other.confirmationDetails) return false
        return true
    }

    override fun hashCode(): Int {
        var result = confirmationText?.hashCode() ?: 0
        result = 31 * result + (modificationText?.hashCode() ?: 0)
        result = 31 * result + (confirmationDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppointmentScheduleConfirmationUiContainer(confirmationTxt=$confirmationText, modificationTxt=$modificationText, confirmationDetails=$confirmationDetails)"
    }
}

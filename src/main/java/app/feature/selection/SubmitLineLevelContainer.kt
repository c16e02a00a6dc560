/*
 * Holds a page response that Gson fills from JSON with confirmation details, the account and mtn
 * values, an effective date, header and email text, their labels and a status message, all kept as
 * raw strings. Callers can read every property, but only the class can assign them. Equality,
 * hashing and toString cover these nine fields and not state inherited from BasePageResponse.
 */
package app.feature.selection

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class SubmitLineLevelContainer : BasePageResponse() {
    @SerializedName("confirmationNumber")
    var confirmationNumber: String? = null
        private set

    @SerializedName("accountNo")
    var accountNumber: String? = null
        private set

    @SerializedName("mtn")
    var mobileNumber: String? = null
        private set

    /**
     * effectiveDate stays the string that arrived in the JSON; nothing here parses or checks it as
     * a date.
     */
    @SerializedName("effectiveDate")
    var effectiveDate: String? = null
        private set

    @SerializedName("headerTitle")
    var headerTitle: String? = null
        private set

    @SerializedName("confirmEmail")
    var confirmEmail: String? = null
        private set

    @SerializedName("confirmEmailLbl")
    var confirmEmailLabel: String? = null
        private set

    @SerializedName("confmLbl")
    var confirmationLabel: String? = null
        private set

    @SerializedName("statusMsg")
    var statusMessage: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitLineLevelContainer) return false

        if (confirmationNumber != other.confirmationNumber) return false
        if (accountNumber != other.accountNumber) return false
        if (mobileNumber != other.mobileNumber) return false
        if (effectiveDate != other.effectiveDate) return false
        if (headerTitle != other.headerTitle) return false
        if (confirmEmail != other.confirmEmail) return false
        if (confirmEmailLabel != other.confirmEmailLabel) return false
        if (confirmationLabel != other.confirmationLabel) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so which field holds a
        // value matters: the same string in confirmationNumber or in statusMessage yields
        // different hashes.
        var result = confirmationNumber?.hashCode() ?: 0
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (confirmEmail?.hashCode() ?: 0)
        result = 31 * result + (confirmEmailLabel?.hashCode() ?: 0)
        result = 31 * result + (confirmationLabel?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ARFSubmitLineLevelScreenContainer(confirmationNumber=$confirmationNumber, " +
                "accountNo=$accountNumber, mtn=$mobileNumber, effectiveDate=$effectiveDate, " +
                "headerTitle=$headerTitle, confirmEmail=$confirmEmail, confirmEmailLbl=$confirmEmailLabel, " +
                "confmLbl=$confirmationLabel, statusMsg=$statusMessage)"
    }
}

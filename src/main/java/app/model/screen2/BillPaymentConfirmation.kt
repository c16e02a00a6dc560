/*
 * Gson model of a bill payment confirmation page response. It holds a confirmation number, account
 * and email text, link data, and token and session strings. Any key missing from the payload stays
 * null.
 */
package app.model.screen2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class BillPaymentConfirmation : BasePageResponse() {
    @SerializedName("pageLink")
    val pageLink: String? = null

    /**
     * token and preLoginRecaptchaUrl are read as plain strings, and nothing in this class checks
     * them.
     */
    @SerializedName("token")
    val token: String? = null

    @SerializedName("preLoginRecaptchaUrl")
    val preLoginRecaptchaUrl: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionidMobileapp: String? = null

    @SerializedName("paidLbl")
    val paidLabel: String? = null

    @SerializedName("cnfNoLbl")
    val cnfNoLabel: String? = null

    @SerializedName("cnfNo")
    val cnfNo: String? = null

    @SerializedName("accountNoLbl")
    val accountNoLabel: String? = null

    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("confirmationText")
    val confirmationText: String? = null

    @SerializedName("confirmationEmail")
    val confirmationEmail: String? = null

    @SerializedName("linkTitle")
    val linkTitle: String? = null
}

/*
 * Gson model of a page response that holds labels and error messages for account number and zip
 * code entry, plus recaptcha and session strings.
 */
package app.model.screen2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ZipCodeVerification : BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jsessionidMobileapp: String? = null

    @SerializedName("zipCodeLbl")
    val zipCodeLabel: String? = null

    @SerializedName("accountNoLbl")
    val accountNoLabel: String? = null

    /**
     * Both invalid-input messages come from the payload rather than being built locally.
     */
    @SerializedName("invalidAccountNoMsg")
    val invalidAccountNoMessage: String? = null

    @SerializedName("invalidZipcodeMsg")
    val invalidZipcodeMessage: String? = null

    @SerializedName("preLoginRecaptchaUrl")
    val preLoginRecaptchaUrl: String? = null
}

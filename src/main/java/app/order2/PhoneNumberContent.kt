/*
 * Carries a phone number entry page: its label, the number value and the validation message. Each
 * is null when the JSON omits its key.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PhoneNumberContent : BasePageResponse() {

    @SerializedName("enterMobileNoLbl")
    val enterMobileNoLbl: String? = null

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

    @SerializedName("phoneNumberValidationError")
    val phoneNumberValidationError: String? = null

}

/*
 * Carries the text of a one-time passcode entry page, parsed by Gson on top of BasePageResponse.
 * Each absent key leaves its property null.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class OtpContent : BasePageResponse() {

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("subTitleValue")
    val subTitleValue: String? = null

    @SerializedName("displayMsg")
    val displayMsg: String? = null

    @SerializedName("confirmOtpMsg")
    val confirmOtpMsg: String? = null

    @SerializedName("enterPasscodeLbl")
    val enterPasscodeLbl: String? = null

}

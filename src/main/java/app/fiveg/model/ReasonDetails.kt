/*
 * Holds the cancellation reasons page response with its label, account type and session id; any
 * field missing from the JSON stays null.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ReasonDetails : BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp:String? = null

    @SerializedName("reasonLbl")
    val reasonLabel:String? = null

    @SerializedName("reasonList")
    val reasonList:List<CancellationReason>? = null

    @SerializedName("accountType")
    val accountType:String? = null

}

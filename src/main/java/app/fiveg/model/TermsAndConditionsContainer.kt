/*
 * Extends BasePageResponse with a session id, the terms and conditions text and its label, each
 * filled by Gson from its annotated key or left null.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class TermsAndConditionsContainer:BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    var sessionId:String?= null

    @SerializedName("termsAndConditions")
    var termsAndConditions:String?=null

    @SerializedName("termsAndConditionsLbl")
    var termsAndConditionsLabel:String?=null
}

/*
 * Holds the order details page response: a session id, two lists of LinkedTitleItem entries and a
 * map of package request values.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class OrderDetailsResponse: BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp:String? = null

    @SerializedName("orderDetailsList")
    val orderDetailsList:List<LinkedTitleItem>? = null

    @SerializedName("sectionDetails")
    val sectionDetails:List<LinkedTitleItem>? = null

    /**
     * Values are typed Any, so Gson chooses their runtime types from the JSON.
     */
    @SerializedName("packageDetailsRequestInfo")
    val packageDetailsRequestInfo: @kotlin.jvm.JvmSuppressWildcards Map<String, Any>? = null
}

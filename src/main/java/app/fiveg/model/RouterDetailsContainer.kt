/*
 * Extends BasePageResponse with router, IMEI, SIM and plan fields that Gson fills from the
 * annotated keys; each starts null and stays null when its key is missing.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class RouterDetailsContainer:BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    var sessionId:String?= null

    @SerializedName("accountType")
    var accountType:String?= null

    @SerializedName("imeiLabel")
    var imeiLabel:String?= null

    @SerializedName("imeiNumber")
    var imeiNumber:String?= null

    /**
     * The JSON key is the all-lowercase routerbrand, unlike the camel-case property name.
     */
    @SerializedName("routerbrand")
    var routerBrand:String?= null

    @SerializedName("routerName")
    var routerName:String?= null

    @SerializedName("simIdDetails")
    var simIdDetails:SimSelection?= null

    @SerializedName("planType")
    var planType:String?= null

    @SerializedName("planBillingCode")
    var planBillingCode:String?= null
}

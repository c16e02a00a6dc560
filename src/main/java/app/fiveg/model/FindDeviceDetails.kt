/*
 * Carries the page data for finding a device by IMEI: labels and hint text for the input, plan and
 * product codes, and a session id. Any key that is absent from the JSON leaves its field null.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class FindDeviceDetails : BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp:String? = null

    @SerializedName("findDeviceLbl")
    val findDeviceLabel:String? = null

    @SerializedName("findDeviceIdDesc")
    val findDeviceIdDescription:String? = null

    @SerializedName("imeiLabel")
    val imeiLabel:String? = null

    @SerializedName("imeiLabelhint")
    val imeiLabelHint:String? = null

    @SerializedName("planType")
    val planType:String? = null

    @SerializedName("planBillingCode")
    val planBillingCode:String? = null

    @SerializedName("productCode")
    val productCode:String? = null

}

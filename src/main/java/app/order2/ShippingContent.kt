/*
 * Carries a shipping page: labels, the address lines, timeline and disclaimer text, and the
 * DeliveryMethod options Gson builds from deliveryMethodList.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ShippingContent : BasePageResponse() {
    /**
     * Named isPreLogin in Kotlin but read from the key preLogin; null when the key is absent.
     */
    @SerializedName("preLogin")
    val isPreLogin: Boolean? = null

    @SerializedName("shippingInfoLbl")
    val shippingInfoLbl: String? = null

    /**
     * The key text must match the payload exactly as spelled here.
     */
    @SerializedName("shippingAddessLbl")
    val shippingAddessLbl: String? = null

    @SerializedName("addressLine1")
    val addressLine1: String? = null

    @SerializedName("addressLine2")
    val addressLine2: String? = null

    @SerializedName("timeLineDetails")
    val timeLineDetails: String? = null

    @SerializedName("shippingDisclaimer")
    val shippingDisclaimer: String? = null

    @SerializedName("deliveryMethodList")
    val deliveryMethodList: List<DeliveryMethod>? = null

}

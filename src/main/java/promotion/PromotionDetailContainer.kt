/*
 * Page response that carries a mobile session id, device, promotion and installment texts, and a
 * list of offers, all nullable and null when the JSON omits them.
 */
package promotion

import app.protection.OffersListItem
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class PromotionDetailContainer(

    @SerializedName("jSessionIdMobileApp")
    val mobileSessionId: String? = null,
    @SerializedName("deviceDetail")
    val deviceDetail: String? = null,
    @SerializedName("promoDetail")
    val promoDetail: String? = null,
    @SerializedName("promoInstallment")
    val promoInstallment: String? = null,
    @SerializedName("offerList")
    val offerList: ArrayList<OffersListItem>? = null,
) : BasePageResponse() {

    /**
     * Prints under the label PromotionDetailScreenUiContainer and uses the JSON key name for the
     * session id.
     */
    override fun toString(): String =
        "PromotionDetailScreenUiContainer(jSessionIdMobileApp=$mobileSessionId, deviceDetail=$deviceDetail, promoDetail=$promoDetail, promoInstallment=$promoInstallment, offerList=$offerList)"
}

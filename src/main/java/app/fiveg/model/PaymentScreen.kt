/*
 * Holds the equipment payment page response: a page link, plan and product codes, the payment
 * options offered and a map of request values, all filled by Gson from their keys. equals and
 * hashCode walk the seven fields declared here in the same order, so equal screens give equal
 * hashes.
 */
package app.fiveg.model

import app.device4.PlanOption
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PaymentScreen : BasePageResponse(){
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    @SerializedName("equimentPaymentPageLink")
    val equipmentPaymentPageLink: String? = null

    @SerializedName("planType")
    val planType: String? = null

    @SerializedName("planBillingCode")
    val planBillingCode: String? = null

    @SerializedName("productCode")
    val productCode: String? = null

    @SerializedName("paymentOptionsList")
    val paymentOptionsList: List<PlanOption>? = null

    @SerializedName("reqInfo")
    val reqInfo:@JvmSuppressWildcards Map<String, Any>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentScreen) return false
        if (this.jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (this.equipmentPaymentPageLink != other.equipmentPaymentPageLink) return false
        if (this.planType != other.planType) return false
        if (this.planBillingCode != other.planBillingCode) return false
        if (this.productCode != other.productCode) return false
        if (this.paymentOptionsList != other.paymentOptionsList) return false
        // Map equality compares entries, so two screens whose request values are equal match even
        // when they hold different map objects.
        if (this.reqInfo != other.reqInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0; when
        // only productCode is set, to "A" (65), two more steps follow it, giving 65*31*31 = 62465.
        return ((((((((jSessionIdMobileApp?.hashCode() ?: 0) * 31 + (equipmentPaymentPageLink?.hashCode() ?: 0)) * 31 + (planType?.hashCode() ?: 0)) * 31 + (planBillingCode?.hashCode() ?: 0)) * 31 + (productCode?.hashCode() ?: 0)) * 31 + (paymentOptionsList?.hashCode() ?: 0)) * 31 + (reqInfo?.hashCode() ?: 0)).toInt())
    }

    override fun toString(): String {
        return "FiveGPaymentScreenUIContainer(jSessionIdMobileApp=" + this.jSessionIdMobileApp.toString() + ", equipmentPaymentPageLink=" + this.equipmentPaymentPageLink.toString() + ", planType=" + this.planType.toString() + ", planBillingCode=" + this.planBillingCode.toString() + ", productCode=" + this.productCode.toString() + ", paymentOptionsList=" + this.paymentOptionsList.toString() + ", reqInfo=" + this.reqInfo.toString() + ")"
    }
}

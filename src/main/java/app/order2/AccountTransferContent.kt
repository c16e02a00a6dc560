/*
 * Carries the labels and values of an account transfer form page, filled by Gson from a JSON page
 * response on top of what BasePageResponse holds. Each property is bound to the key in its
 * @SerializedName, so a key absent from the payload leaves that property null.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AccountTransferContent : BasePageResponse() {

    @SerializedName("stateLbl")
    val stateLbl: String? = null

    @SerializedName("authSignerLbl")
    val authSignerLbl: String? = null

    @SerializedName("accountNumberLbl")
    val accountNumberLbl: String? = null

    @SerializedName("cityLbl")
    val cityLbl: String? = null

    @SerializedName("zipCodeLbl")
    val zipCodeLbl: String? = null

    @SerializedName("authorizationLbl")
    val authorizationLbl: String? = null

    @SerializedName("packageId")
    val packageId: String? = null

    @SerializedName("deviceId")
    val deviceId: String? = null

    /**
     * The key text must match the payload exactly as spelled here. The Kotlin property name can
     * change without affecting parsing.
     */
    @SerializedName("portInEligibiltyPageLink")
    val portInEligibiltyPageLink: String? = null

    @SerializedName("skuId")
    val skuId: String? = null

    /**
     * Boolean? keeps three states: true, false, or null when the key is missing.
     */
    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("transferCheckLbl")
    val transferCheckLbl: String? = null

    @SerializedName("billingAddressLine1Lbl")
    val billingAddressLine1Lbl: String? = null

    @SerializedName("billingAddressLine2Lbl")
    val billingAddressLine2Lbl: String? = null

    @SerializedName("stateList")
    val stateList: List<String>? = null

    @SerializedName("addressTransferCheckLbl")
    val addressTransferCheckLbl: String? = null

    @SerializedName("deviceName")
    val deviceName: String? = null

    @SerializedName("phoneNumberLbl")
    val phoneNumberLbl: String? = null

    @SerializedName("accountPinLbl")
    val accountPinLbl: String? = null

}

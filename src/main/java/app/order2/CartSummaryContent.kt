/*
 * Carries the content of a cart summary page: totals, cart number and date, support contact text
 * and the devices in the cart. All of it is parsed by Gson from JSON under the keys in each
 * @SerializedName, and every property stays null when its key is absent.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CartSummaryContent : BasePageResponse() {

    /**
     * Amounts arrive as strings and are kept as sent; nothing here parses or sums them.
     */
    @SerializedName("dueTodayValue")
    val dueTodayValue: String? = null

    @SerializedName("returnLbl")
    val returnLbl: String? = null

    @SerializedName("returnTxt")
    val returnTxt: String? = null

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

    @SerializedName("chatSupportLbl")
    val chatSupportLbl: String? = null

    @SerializedName("smallBusinessSupportLbl")
    val smallBusinessSupportLbl: String? = null

    /**
     * Gson builds each element as a DeviceItem; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("deviceList")
    val deviceList: List<DeviceItem>? = null

    @SerializedName("cartSummaryLbl")
    val cartSummaryLbl: String? = null

    @SerializedName("dueTodayLbl")
    val dueTodayLbl: String? = null

    @SerializedName("infoLbl")
    val infoLbl: String? = null

    @SerializedName("billedMonthlyLbl")
    val billedMonthlyLbl: String? = null

    @SerializedName("billedMonthlyValue")
    val billedMonthlyValue: String? = null

    @SerializedName("pricingDisclaimerTxt")
    val pricingDisclaimerTxt: String? = null

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("phoneSupportLbl")
    val phoneSupportLbl: String? = null

    @SerializedName("phoneSupportHours")
    val phoneSupportHours: String? = null

    @SerializedName("chatSupportHours")
    val chatSupportHours: String? = null

    @SerializedName("smallBusinessSupportSteps")
    val smallBusinessSupportSteps: String? = null

    @SerializedName("cartNumberLbl")
    val cartNumberLbl: String? = null

    @SerializedName("cartNumber")
    val cartNumber: String? = null

    @SerializedName("cartDateLbl")
    val cartDateLbl: String? = null

    /**
     * The date is kept as the payload's text; no date parsing happens in this class.
     */
    @SerializedName("cartDate")
    val cartDate: String? = null
}

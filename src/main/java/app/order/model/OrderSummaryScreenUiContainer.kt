/*
 * Models the order summary page response that Gson fills from JSON. On top of BasePageResponse it
 * adds labels, the order list, trade-in and business details, cloud terms texts, analytics data
 * and 3-D Secure values. equals, hashCode and toString are written by hand over the twenty-four
 * properties declared here, all in one shared order. None of them calls the superclass, so
 * whatever BasePageResponse holds plays no part in equality or hashing. Properties sit both above
 * and below the methods, but Gson maps them by key alone, so where they are placed has no effect
 * on parsing.
 */
package app.order.model

import app.action2.TradeInInfo
import app.cart.BusinessDetails
import app.cart.TradeInContainer
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

class OrderSummaryScreenUiContainer : BasePageResponse() {
    @SerializedName("upgradeLbl")
    var upgradeLbl: String? = null

    @SerializedName("itemQuantityWarning")
    var itemQuantityWarning: String? = null

    @SerializedName("startOverLbl")
    var startOverLbl: String? = null

    @SerializedName("orderList")
    var orderList: OrderListItem? = null

    /**
     * Being a list, its equality depends on order: the same trade-in entries in a different order
     * make two containers unequal.
     */
    @SerializedName("editOrderDetails")
    var  editOrderDetails: ArrayList<TradeInInfo>? = null

    @SerializedName("bussDetails")
    var bussDetails: BusinessDetails? = null

    @SerializedName("vzCloudLUILabel")
    var vzCloudLUILabel: String? = null

    @SerializedName("vzCloudTAndCText")
    var vzCloudTAndCText: String? = null

    @SerializedName("vzCloudTAndCLinkKey")
    var vzCloudTAndCLinkKey: String? = null


    @SerializedName("tradeIn")
    var tradeIn: TradeInContainer? = null


    @SerializedName("isTradeInDeviceRemoved")
    var isTradeInDeviceRemoved: String? = null

    @SerializedName("adobeAnalyticsTrackerObj")
    var adobeAnalyticsTrackerObj: OrderList? = null

    @SerializedName("threeDSecureJwtToken")
    var threeDSecureJwtToken: String? = null

    /**
     * A nullable Boolean has three states: null when the key is missing, then true or false.
     * hashCode gives 0, 1231 or 1237 for these.
     */
    @SerializedName("threeDSecureEnabled")
    var threeDSecureEnabled: Boolean? = null

    @SerializedName("threeDSecureReferenceId")
    var threeDSecureReferenceId: String? = null
    /**
     * Compares each property with null-safe !=, so null equals null. Nested types, the list and
     * the map are compared through their own equals, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummaryScreenUiContainer) return false
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (deviceLockLabel != other.deviceLockLabel) return false
        if (incorrectQtyErrMsg != other.incorrectQtyErrMsg) return false
        if (qtyLbl != other.qtyLbl) return false
        if (maxCartCount != other.maxCartCount) return false
        if (returnLbl != other.returnLbl) return false
        if (quantityLbl != other.quantityLbl) return false
        if (popUpMap != other.popUpMap) return false
        if (simPreferencePolicyLbl != other.simPreferencePolicyLbl) return false
        if (upgradeLbl != other.upgradeLbl) return false
        if (itemQuantityWarning != other.itemQuantityWarning) return false
        if (startOverLbl != other.startOverLbl) return false
        if (orderList != other.orderList) return false
        if (editOrderDetails != other.editOrderDetails) return false
        if (bussDetails != other.bussDetails) return false
        if (vzCloudLUILabel != other.vzCloudLUILabel) return false
        if (vzCloudTAndCText != other.vzCloudTAndCText) return false
        if (vzCloudTAndCLinkKey != other.vzCloudTAndCLinkKey) return false
        if (tradeIn != other.tradeIn) return false
        if (isTradeInDeviceRemoved != other.isTradeInDeviceRemoved) return false
        if (adobeAnalyticsTrackerObj != other.adobeAnalyticsTrackerObj) return false
        if (threeDSecureJwtToken != other.threeDSecureJwtToken) return false
        if (threeDSecureEnabled != other.threeDSecureEnabled) return false
        if (threeDSecureReferenceId != other.threeDSecureReferenceId) return false
        return true
    }

    /**
     * Starts from jSessionIdMobileApp's hash, then for each further property multiplies by 31 and
     * adds that property's hash, with null counting as 0, in the same order that equals checks.
     * With every property null the result is 0. All properties are vars, so mutating one changes
     * the hash, and an instance should not be changed while it sits in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp.hashCode()
        result = 31 * result + deviceLockLabel.hashCode()
        result = 31 * result + incorrectQtyErrMsg.hashCode()
        result = 31 * result + qtyLbl.hashCode()
        result = 31 * result + maxCartCount.hashCode()
        result = 31 * result + returnLbl.hashCode()
        result = 31 * result + quantityLbl.hashCode()
        result = 31 * result + popUpMap.hashCode()
        result = 31 * result + simPreferencePolicyLbl.hashCode()
        result = 31 * result + upgradeLbl.hashCode()
        result = 31 * result + itemQuantityWarning.hashCode()
        result = 31 * result + startOverLbl.hashCode()
        result = 31 * result + orderList.hashCode()
        result = 31 * result + editOrderDetails.hashCode()
        result = 31 * result + bussDetails.hashCode()
        result = 31 * result + vzCloudLUILabel.hashCode()
        result = 31 * result + vzCloudTAndCText.hashCode()
        result = 31 * result + vzCloudTAndCLinkKey.hashCode()
        result = 31 * result + tradeIn.hashCode()
        result = 31 * result + isTradeInDeviceRemoved.hashCode()
        result = 31 * result + adobeAnalyticsTrackerObj.hashCode()
        result = 31 * result + threeDSecureJwtToken.hashCode()
        result = 31 * result + threeDSecureEnabled.hashCode()
        result = 31 * result + threeDSecureReferenceId.hashCode()
        return result
    }

    /**
     * Prints every property through string templates, showing nulls as "null" and nested objects
     * through their own toString.
     */
    override fun toString(): String {
        return "OrderSummaryScreenUiContainer(jSessionIdMobileApp=$jSessionIdMobileApp, deviceLockLabel=$deviceLockLabel, incorrectQtyErrMsg=$incorrectQtyErrMsg, qtyLbl=$qtyLbl, maxCartCount=$maxCartCount, returnLbl=$returnLbl, quantityLbl=$quantityLbl, popUpMap=$popUpMap, simPreferencePolicyLbl=$simPreferencePolicyLbl, upgradeLbl=$upgradeLbl, itemQuantityWarning=$itemQuantityWarning, startOverLbl=$startOverLbl, orderList=$orderList, editOrderDetails=$editOrderDetails, bussDetails=$bussDetails, vzCloudLUILabel=$vzCloudLUILabel, vzCloudTAndCText=$vzCloudTAndCText, vzCloudTAndCLinkKey=$vzCloudTAndCLinkKey, tradein=$tradeIn, isTradeInDeviceRemoved=$isTradeInDeviceRemoved, adobeAnalyticsTrackerObj=$adobeAnalyticsTrackerObj, threeDSecureJwtToken=$threeDSecureJwtToken, threeDSecureEnabled=$threeDSecureEnabled, threeDSecureReferenceId=$threeDSecureReferenceId)"
    }

    @SerializedName("jSessionIdMobileApp")
    var jSessionIdMobileApp: String? = null

    @SerializedName("deviceLockLabel")
    var deviceLockLabel: String? = null

    @SerializedName("incorrectQtyErrMsg")
    var incorrectQtyErrMsg: String? = null

    @SerializedName("qtyLbl")
    var qtyLbl: String? = null

    /**
     * Kept as a string, so equals compares the text and "5" and "05" count as different.
     */
    @SerializedName("maxCartCount")
    var maxCartCount: String? = null

    @SerializedName("returnLbl")
    var returnLbl: String? = null

    @SerializedName("quantityLbl")
    var quantityLbl: String? = null

    /**
     * The JSON key starts with a capital P, and Gson matches it exactly. Map equality compares
     * entries by key and by TermsCheckbox equals, regardless of insertion order.
     */
    @SerializedName("PopUpMap")
    var popUpMap: HashMap<String, TermsCheckbox>? = null

    @SerializedName("simPreferencePolicyLbl")
    var simPreferencePolicyLbl: String? = null
}

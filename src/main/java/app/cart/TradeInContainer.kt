/*
 * Holds the trade-in section of a cart page as Gson reads it from JSON: the title, quantity and
 * remove labels, the item and detail lists, a summary object and the remove-item popup. Setters
 * are private, so values change only through deserialization. equals, hashCode and toString all
 * cover the same seven properties.
 */
package app.cart

import app.action2.TradeInInfo
import app.action2.TradeInInfo2
import app.action2.TradeInItem
import app.action2.UiPageResponse
import com.google.gson.annotations.SerializedName

class TradeInContainer {
    @SerializedName("uiTitle")
    var uiTitle: String? = null
        private set

    @SerializedName("qtyLbl")
    var qtyLabel: String? = null
        private set

    @SerializedName("removeItemLbl")
    var removeItemLabel: String? = null
        private set

    @SerializedName("tradeInItems")
    var tradeInItems: List<TradeInItem>? = null
        private set

    @SerializedName("tradeInInfo")
    var tradeInInfo: TradeInInfo2? = null
        private set

    @SerializedName("removeItemPopup")
    var removeItemPopup: UiPageResponse? = null
        private set

    @SerializedName("tradeInDetails")
    var tradeInDetails: List<TradeInInfo>? = null
        private set
    /**
     * Two containers are equal when all seven properties are equal; lists compare element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInContainer) return false
        if (uiTitle != other.uiTitle) return false
        if (qtyLabel != other.qtyLabel) return false
        if (removeItemLabel != other.removeItemLabel) return false
        if (tradeInItems != other.tradeInItems) return false
        if (tradeInInfo != other.tradeInInfo) return false
        if (removeItemPopup != other.removeItemPopup) return false
        if (tradeInDetails != other.tradeInDetails) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value returns 0, so absent fields add nothing, and with
        // every property null the result is 0. Any property added to equals must be added here
        // too.
        var result = uiTitle.hashCode()
        result = 31 * result + qtyLabel.hashCode()
        result = 31 * result + removeItemLabel.hashCode()
        result = 31 * result + tradeInItems.hashCode()
        result = 31 * result + tradeInInfo.hashCode()
        result = 31 * result + removeItemPopup.hashCode()
        result = 31 * result + tradeInDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "TradeInContainer(uiTitle=$uiTitle, qtyLbl=$qtyLabel, removeItemLbl=$removeItemLabel, tradeInItems=$tradeInItems, tradeInInfo=$tradeInInfo, removeItemPopup=$removeItemPopup, tradeInDetails=$tradeInDetails)"
    }
}

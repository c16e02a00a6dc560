/*
 * Pairs a string-keyed PromoAction map with a list of DeviceDetails, both filled by Gson and
 * readable only from outside. equals and hashCode compare both collections by content, so they
 * rely on whatever equality DeviceDetails and PromoAction define.
 */
package app.order.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

class OrderListItem {
    @SerializedName("ActionMap")
    var actionMap: HashMap<String, PromoAction>? = null
        private set

    @SerializedName("deviceList")
    var deviceList: ArrayList<DeviceDetails>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderListItem) return false

        if (actionMap != other.actionMap) return false
        if (deviceList != other.deviceList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionMap?.hashCode() ?: 0
        result = 31 * result + (deviceList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MixedOrderSummaryOrderListItem(actionMap=$actionMap, deviceList=$deviceList)"
    }

}

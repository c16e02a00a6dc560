/*
 * Holds the order-total screen data that Gson reads from JSON: labels and amounts for due-today
 * and monthly charges, a promotion policy, a session id and a list of DeviceTotalList groups. The
 * setters are private, so outside code can only read the values. equals, hashCode and toString are
 * written by hand over the same seven fields, so a new field has to be added to all three.
 */
package devices

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class OrderTotalDetailsScreenUiContainer : BasePageResponse() {

    @SerializedName("jSessionIdMobileApp")
    var jSessionIdMobileApp: String? = null
        private set

    @SerializedName("dueMonthlyLbl")
    var dueMonthlyLbl: String? = null
        private set

    @SerializedName("dueTodayLbl")
    var dueTodayLbl: String? = null
        private set

    @SerializedName("dueMonthly")
    var dueMonthly: String? = null
        private set

    @SerializedName("dueToday")
    var dueToday: String? = null
        private set

    @SerializedName("promotionPolicy")
    var promotionPolicy: String? = null
        private set

    @SerializedName("deviceList")
    var deviceList: ArrayList<DeviceTotalList>? = null
        private set

    /**
     * Only the seven fields here are compared, not any state in BasePageResponse. deviceList is
     * compared element by element through ArrayList.equals. DeviceTotalList does not override
     * equals, so its elements are compared by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTotalDetailsScreenUiContainer) return false
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (dueMonthlyLbl != other.dueMonthlyLbl) return false
        if (dueTodayLbl != other.dueTodayLbl) return false
        if (dueMonthly != other.dueMonthly) return false
        if (dueToday != other.dueToday) return false
        if (promotionPolicy != other.promotionPolicy) return false
        if (deviceList != other.deviceList) return false
        return true
    }

    /**
     * Null fields count as 0. Example: with only dueToday set, and its hash h, two more fields
     * follow it, so the result is h * 31 * 31 = 961h.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp?.hashCode() ?: 0
        result = 31 * result + (dueMonthlyLbl?.hashCode() ?: 0)
        result = 31 * result + (dueTodayLbl?.hashCode() ?: 0)
        result = 31 * result + (dueMonthly?.hashCode() ?: 0)
        result = 31 * result + (dueToday?.hashCode() ?: 0)
        result = 31 * result + (promotionPolicy?.hashCode() ?: 0)
        result = 31 * result + (deviceList?.hashCode() ?: 0)
        return result
    }

    /**
     * The fields are listed in declaration order, and null values print as null.
     */
    override fun toString(): String {
        return "OrderTotalDetailsScreenUiContainer(" +
                "jSessionIdMobileApp=$jSessionIdMobileApp, " +
                "dueMonthlyLbl=$dueMonthlyLbl, " +
                "dueTodayLbl=$dueTodayLbl, " +
                "dueMonthly=$dueMonthly, " +
                "dueToday=$dueToday, " +
                "promotionPolicy=$promotionPolicy, " +
                "deviceList=$deviceList)"
    }

}

/*
 * Trade-in value entry carrying a condition, a value, a device id and an optional triage list, and
 * used as the element type of TradeInItems. equals, hashCode and toString cover all four fields.
 * Two entries are equal only when every string matches and the triage lists compare equal.
 */
package app.store2

import app.device.TradeInTriage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInValueItem(
    @Expose
    @SerializedName("condition")
    private var condition: String,
    @Expose
    @SerializedName("value")
    private var value: String,
    @Expose
    @SerializedName("deviceId")
    private var deviceId: String,
    @Expose
    @SerializedName("triageVOList")
    private var triageVOList: List<TradeInTriage>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInValueItem) return false

        if (condition != other.condition) return false
        if (value != other.value) return false
        if (deviceId != other.deviceId) return false
        if (triageVOList != other.triageVOList) return false

        return true
    }

    override fun hashCode(): Int {
        // The three non-null strings are hashed directly; only the nullable triage list falls back
        // to 0.
        var result = condition.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + (triageVOList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TradeInValueItems(condition=$condition, value=$value, deviceId=$deviceId, triageVOList=$triageVOList)"
    }


}

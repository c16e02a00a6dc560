/*
 * Request body for trade-in lookups by user, recycle-device id and a list of device ids, extending
 * TimestampedModel with value equality over all three fields.
 */
package app.store2

import app.base.TimestampedModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInDeviceIdRequestInfo(
        @Expose
        @SerializedName("userId")
        var userId: String? = null,
        @Expose
        @SerializedName("recycleDeviceId")
        var recycleDeviceId: String? = null,
        @Expose
        @SerializedName("deviceIdList")
        var deviceIdList: List<String>? = null
) : TimestampedModel() {
    override fun toString(): String {
        return "TradeInDeviceIdRequestInfo(userId=$userId, recycleDeviceId=$recycleDeviceId, deviceIdList=$deviceIdList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInDeviceIdRequestInfo) return false

        if (userId != other.userId) return false
        if (recycleDeviceId != other.recycleDeviceId) return false
        // List equality is element by element and depends on order, and a null list never equals
        // an empty one.
        if (deviceIdList != other.deviceIdList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (recycleDeviceId?.hashCode() ?: 0)
        // A null list adds 0 but an empty list adds 1, so with both ids null the hash is 0 or 1
        // respectively.
        result = 31 * result + (deviceIdList?.hashCode() ?: 0)
        return result
    }


}

/*
 * Request body for trade-in device details, holding color, sku, device, size, carrier, user and
 * recycle-device ids as optional strings. It extends TimestampedModel. equals, hashCode and
 * toString give it value semantics and cover all seven ids in the same order. Any new field has to
 * be added to all three methods to keep equals and hashCode consistent.
 */
package app.store2

import app.base.TimestampedModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInDeviceDetailsRequestInfo(
    @Expose
    @SerializedName("colorId")
    var colorId: String? = null,
    @Expose
    @SerializedName("skuId")
    var skuId: String? = null,
    @Expose
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @Expose
    @SerializedName("sizeId")
    var sizeId: String? = null,
    @Expose
    @SerializedName("carrierId")
    var carrierId: String? = null,
    @Expose
    @SerializedName("userId")
    var userId: String? = null,
    @Expose
    @SerializedName("recycleDeviceId")
    var recycleDeviceId: String? = null
) : TimestampedModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInDeviceDetailsRequestInfo) return false

        if (colorId != other.colorId) return false
        if (skuId != other.skuId) return false
        if (deviceId != other.deviceId) return false
        if (sizeId != other.sizeId) return false
        if (carrierId != other.carrierId) return false
        if (userId != other.userId) return false
        if (recycleDeviceId != other.recycleDeviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold in which a null id counts as 0. With only userId = "a" set, the
        // chain stays 0 until userId gives 97, then the last step gives 97 * 31 = 3007. Large
        // products wrap around silently in Int arithmetic.
        var result = colorId?.hashCode() ?: 0
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (sizeId?.hashCode() ?: 0)
        result = 31 * result + (carrierId?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (recycleDeviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TradeInDeviceDetailsRequestInfo(colorId=$colorId, skuId=$skuId, deviceId=$deviceId, sizeId=$sizeId, carrierId=$carrierId, userId=$userId, recycleDeviceId=$recycleDeviceId)"

    }


}

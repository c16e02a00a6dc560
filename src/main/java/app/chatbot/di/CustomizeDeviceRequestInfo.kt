/*
 * Holds the body of a device customization request as an object Gson can map, and
 * DeviceDetailsViewModel.sendCustomizeDeviceRequest places it on the request envelope. Each
 * property is nullable and defaults to null, so an instance can be built empty and filled in field
 * by field. Each property also has an explicit JSON key. Value equality and hashing are written by
 * hand over the eleven declared properties only.
 */
package app.chatbot.di

import app.base.TimestampedModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomizeDeviceRequestInfo(
    @field:Expose
    @field:SerializedName(
        "quantity"
    )
    var quantity: String? = null,
    @field:Expose
    @field:SerializedName(
        "paymentCode"
    )
    var paymentCode: String? = null,
    @field:Expose
    @field:SerializedName(
        "userId"
    )
    var userId: String? = null,
    @field:Expose
    @field:SerializedName(
        "deviceId"
    )
    var deviceId: String? = null,
    @field:Expose
    @field:SerializedName(
        "skuId"
    )
    var skuId: String? = null,
    @field:Expose
    @field:SerializedName(
        "packageId"
    )
    var packageId: String? = null,
    @field:Expose
    @field:SerializedName(
        "tradeInChoices"
    )
    var tradeInChoices: String? = null,
    @field:Expose
    @field:SerializedName(
        "simPreference"
    )
    var simPreference: String? = null,
    @field:Expose
    @field:SerializedName(
        "promoRequest"
    )
    var promoRequest: HashMap<String, Any>? = null,
    @field:Expose
    @field:SerializedName(
        "linePackageId"
    )
    var linePackageId: String? = null,
    @field:Expose
    @field:SerializedName(
        "action"
    )
    var action: String? = null
) : TimestampedModel() {

    /**
     * Two instances are equal when all eleven properties match, with null matching null. Inherited
     * TimestampedModel state is not compared, so requests that differ only there count as equal.
     * promoRequest is compared by its map entries, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomizeDeviceRequestInfo) return false

        if (quantity != other.quantity) return false
        if (paymentCode != other.paymentCode) return false
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (skuId != other.skuId) return false
        if (packageId != other.packageId) return false
        if (tradeInChoices != other.tradeInChoices) return false
        if (simPreference != other.simPreference) return false
        if (promoRequest != other.promoRequest) return false
        if (linePackageId != other.linePackageId) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Combines the properties in the same order as equals, multiplying by 31 at each step and
     * adding 0 for a null, so equal objects get equal hashes. An instance with every property null
     * hashes to 0. Int overflow wraps and still gives a stable value.
     */
    override fun hashCode(): Int {
        var result = quantity?.hashCode() ?: 0
        result = 31 * result + (paymentCode?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + (tradeInChoices?.hashCode() ?: 0)
        result = 31 * result + (simPreference?.hashCode() ?: 0)
        result = 31 * result + (promoRequest?.hashCode() ?: 0)
        result = 31 * result + (linePackageId?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CustomizeDeviceRequestInfo(quantity=$quantity, paymentCode=$paymentCode, userId=$userId, deviceId=$deviceId, skuId=$skuId, packageId=$packageId, tradeInChoices=$tradeInChoices, oblaVik=$simPreference, promoRequest=$promoRequest, linePackageId=$linePackageId, action=$action)"
    }

}

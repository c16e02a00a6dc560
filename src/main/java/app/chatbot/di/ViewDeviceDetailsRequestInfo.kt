/*
 * Holds a request body naming a user, device, SKU and package, which
 * DeviceDetailsViewModel.sendViewDeviceDetailsRequest places on the envelope. All four values are
 * nullable strings with explicit JSON keys, and equality is by value.
 */
package app.chatbot.di

import app.base.TimestampedModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewDeviceDetailsRequestInfo(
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
    var packageId: String? = null
) : TimestampedModel() {


    /**
     * Compares only the four declared properties, not any inherited TimestampedModel state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewDeviceDetailsRequestInfo) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (skuId != other.skuId) return false
        if (packageId != other.packageId) return false

        return true
    }

    /**
     * Uses the same order as equals, multiplying by 31 and adding 0 for null. With userId "a" and
     * the rest null, the result is 97 × 31³ = 2,889,727.
     */
    override fun hashCode(): Int {
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ViewDeviceDetailsRequestInfo(userId=$userId, deviceId=$deviceId, skuId=$skuId, packageId=$packageId)"
    }
}

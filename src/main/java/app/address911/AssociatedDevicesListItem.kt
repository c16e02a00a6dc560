/*
 * Describes one device entry parsed by Gson from JSON. Only deviceId and deviceModel can be read
 * from outside, through properties with private setters. The six flag fields are private with no
 * accessor, so their values show up only through equals, hashCode and toString. All eight fields,
 * in declaration order, decide equality and the hash.
 */
package app.address911

import com.google.gson.annotations.SerializedName

class AssociatedDevicesListItem {
    @SerializedName("deviceId")
    var deviceId: String? = null
        private set
    @SerializedName("deviceModel")
    var deviceModel: String? = null
        private set
    @SerializedName("isBridged")
    private var isBridged: String? = null
    @SerializedName("isVirtualDevice")
    private var isVirtualDevice: String? = null
    @SerializedName("isPrimaryDevice")
    private var isPrimaryDevice: String? = null
    @SerializedName("blockVideo")
    private var blockVideo: String? = null
    @SerializedName("videoCapable")
    private var videoCapable: String? = null
    @SerializedName("bridgeCapable")
    private var bridgeCapable: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssociatedDevicesListItem) return false

        if (deviceId != other.deviceId) return false
        if (deviceModel != other.deviceModel) return false
        if (isBridged != other.isBridged) return false
        if (isVirtualDevice != other.isVirtualDevice) return false
        if (isPrimaryDevice != other.isPrimaryDevice) return false
        if (blockVideo != other.blockVideo) return false
        if (videoCapable != other.videoCapable) return false
        if (bridgeCapable != other.bridgeCapable) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 in Int arithmetic, which wraps on overflow. With eight
        // fields, large intermediate values wrap around but stay deterministic. All-null fields
        // give 0.
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (isBridged?.hashCode() ?: 0)
        result = 31 * result + (isVirtualDevice?.hashCode() ?: 0)
        result = 31 * result + (isPrimaryDevice?.hashCode() ?: 0)
        result = 31 * result + (blockVideo?.hashCode() ?: 0)
        result = 31 * result + (videoCapable?.hashCode() ?: 0)
        result = 31 * result + (bridgeCapable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssociatedDevicesListItem(deviceId=$deviceId, deviceModel=$deviceModel, isBridged=$isBridged, isVirtualDevice=$isVirtualDevice, isPrimaryDevice=$isPrimaryDevice, blockVideo=$blockVideo, videoCapable=$videoCapable, bridgeCapable=$bridgeCapable)"
    }


}

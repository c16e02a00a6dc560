/*
 * Holds one device entry parsed by Gson from the service json and lets it pass between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field
 * order: deviceId, deviceName, deviceIp, signalStrength, all as strings. equals and hashCode cover
 * all four fields, so two entries with the same values count as equal, which the screen container
 * relies on when it compares its device lists.
 */
package wifidevices

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */
class ConnectedWifiDevice constructor(
        //all properties of this class represent json response data from app services.

        @SerializedName("deviceId")
        var deviceId: String?,
        @SerializedName("deviceName")
        val deviceName: String?,
        @SerializedName("deviceIP")
        val deviceIp: String?,
        @SerializedName("signalStrength")
        val signalStrength: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Value equality over all four fields; Kotlin's != is null-safe, so a null field matches only
     * a null field in the other object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectedWifiDevice) return false

        if (deviceId != other.deviceId) return false
        if (deviceName != other.deviceName) return false
        if (deviceIp != other.deviceIp) return false
        if (signalStrength != other.signalStrength) return false

        return true
    }

    /**
     * Folds the field hashes in the same order equals checks them, multiplying by 31 each step and
     * counting null as 0; all four null gives 0.
     */
    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (deviceIp?.hashCode() ?: 0)
        result = 31 * result + (signalStrength?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectedWifiDevice(deviceId=$deviceId, deviceName=$deviceName, deviceIP=$deviceIp, signalStrength=$signalStrength)"
    }

    /**
     * The write order must match the four readString calls in createFromParcel, or values land in
     * the wrong fields without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceName)
        dest.writeString(deviceIp)
        dest.writeString(signalStrength)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedWifiDevice> = object : Parcelable.Creator<ConnectedWifiDevice> {
            override fun createFromParcel(`in`: Parcel): ConnectedWifiDevice {
                // Reads the strings back in the order they were written; a null written by
                // writeString comes back as null.
                return ConnectedWifiDevice(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString())
            }

            override fun newArray(size: Int): Array<ConnectedWifiDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}

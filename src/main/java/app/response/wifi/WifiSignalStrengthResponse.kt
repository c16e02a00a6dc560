/*
 * Holds one Wi-Fi signal reading as nullable strings mapped from JSON, and makes it Parcelable so
 * it can travel through Android parcels. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, because parcels store values by position, not by name.
 */
package app.response.wifi

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WifiSignalStrengthResponse(
    @SerializedName("resourceId")
    var resourceId: String?,
    @SerializedName("signalStrength")
    var signalStrength: String?,
    @SerializedName("signalStrengthColorCode")
    var signalStrengthColorCode: String?,
    @SerializedName("rssi")
    var rssi: String?,
    @SerializedName("level")
    var level: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is resourceId, signalStrength, colour code, rssi, then level. A new field must be
     * added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resourceId)
        out.writeString(signalStrength)
        out.writeString(signalStrengthColorCode)
        out.writeString(rssi)
        out.writeString(level)
    }

    companion object CREATOR : Parcelable.Creator<WifiSignalStrengthResponse> {
        override fun createFromParcel(parcel: Parcel): WifiSignalStrengthResponse {
            return WifiSignalStrengthResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                )
        }

        override fun newArray(size: Int): Array<WifiSignalStrengthResponse?> {
            return arrayOfNulls(size)
        }
    }
}

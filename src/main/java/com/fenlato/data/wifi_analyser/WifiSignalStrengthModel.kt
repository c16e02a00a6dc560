/*
 * Holds the five string values of a Wi-Fi signal strength result and round-trips them through an
 * Android Parcel in declaration order, with writeToParcel and Creator mirroring each other.
 * Creator always builds a WifiSignalStrengthModel, so a subclass sent through this CREATOR comes
 * back as the base type without its extra fields.
 */
package com.fenlato.data.wifi_analyser

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel

open class WifiSignalStrengthModel(
    val responseStatus: String?,
    val signalStrength: String?,
    val signalStrengthColorCode: String?,
    val rssi: String?,
    val level: String?
) : ScreenBaseModel() {
    /**
     * Changing this order without also changing createFromParcel would shift every later value
     * into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(responseStatus)
        dest.writeString(signalStrength)
        dest.writeString(signalStrengthColorCode)
        dest.writeString(rssi)
        dest.writeString(level)
    }

    class Creator : Parcelable.Creator<WifiSignalStrengthModel> {
        override fun createFromParcel(parcel: Parcel): WifiSignalStrengthModel {
            return WifiSignalStrengthModel(
                responseStatus = parcel.readString(),
                signalStrength = parcel.readString(),
                signalStrengthColorCode = parcel.readString(),
                rssi = parcel.readString(),
                level = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiSignalStrengthModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiSignalStrengthModel> = Creator()
    }
}

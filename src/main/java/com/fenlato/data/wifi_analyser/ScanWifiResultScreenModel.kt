/*
 * Describes a Wi-Fi scan result screen, builds the event that switches to its fragment, and
 * round-trips through an Android Parcel. writeToParcel and the nested Creator must keep one field
 * order: three strings, an int flag with the optional details, then three more strings.
 */
package com.fenlato.data.wifi_analyser

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.wifi_analyser.ScanWifiResultScreenFragment
import wifidevices.SimpleUIContainer

class ScanWifiResultScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var details: SimpleUIContainer?,
    var deviceMDN: String?,
    var macAddress: String?,
    var mdn: String?
) : ScreenBaseModel(title, resourceId1) {
    /**
     * Passes this same model both to the fragment factory and to the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ScanWifiResultScreenFragment.newInstance(this),
            this,
            false
        )
    }

    /**
     * Null strings written here come back as null from readString in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(resourceId1)
        dest.writeString(jSessionIdMobileApp)
        // A presence flag precedes the optional details
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! repeats the null check above, because Kotlin cannot smart-cast the mutable
            // details property.
            details!!.writeToParcel(dest, flags)
        }
        dest.writeString(deviceMDN)
        dest.writeString(macAddress)
        dest.writeString(mdn)
    }

    class Creator : Parcelable.Creator<ScanWifiResultScreenModel> {
        override fun createFromParcel(parcel: Parcel): ScanWifiResultScreenModel {
            // Reads in write order. A flag of 0 gives null details; any other value makes
            // SimpleUIContainer.CREATOR read the next bytes.
            return ScanWifiResultScreenModel(
                title = parcel.readString(),
                resourceId1 = parcel.readString(),
                jSessionIdMobileApp = parcel.readString(),
                details = if (parcel.readInt() == 0) null else SimpleUIContainer.CREATOR.createFromParcel(
                    parcel
                ),
                deviceMDN = parcel.readString(),
                macAddress = parcel.readString(),
                mdn = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScanWifiResultScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanWifiResultScreenModel> = Creator()
    }
}

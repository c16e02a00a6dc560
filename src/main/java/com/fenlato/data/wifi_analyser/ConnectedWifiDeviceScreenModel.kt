/*
 * Holds the state for a connected Wi-Fi devices screen as mutable properties set after the
 * no-argument constructor. It opens the screen with a fragment built from this instance. Its
 * parcel form carries none of these properties, so a round trip yields a fresh instance with
 * default values.
 */
package com.fenlato.data.wifi_analyser

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.wifi_analyser.ConnectedWifiDevicesFragment
import wifidevices.ConnectedWifiDevice

open class ConnectedWifiDeviceScreenModel : ScreenBaseModel() {
    /**
     * This is a non-null type that starts as an empty list, so readers can iterate it without a
     * null check.
     */
    var connectedWifiDevices: ArrayList<ConnectedWifiDevice> = ArrayList()
    var popUp: CustomDialogModel? = null
    var learnMoreScreen: KnowMoreModel? = null
    var macAddress: String? = null
    var nativeWifiManager: String? = null
    var mdn: String? = null
    var networkSSIDLbl: String? = null
    var searchingConnectedDeviceLbl: String? = null
    var noWifiDevicesMsg: String? = null
    var deviceMDN: String? = null
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ConnectedWifiDevicesFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes exactly one int, and createFromParcel reads exactly one, so the parcel position
        // stays aligned for whatever follows.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectedWifiDeviceScreenModel> =
            object : Parcelable.Creator<ConnectedWifiDeviceScreenModel> {
                override fun createFromParcel(parcel: Parcel): ConnectedWifiDeviceScreenModel {
                    // Consumes the int written above and discards it; every property of the
                    // returned model keeps its default.
                    parcel.readInt()
                    return ConnectedWifiDeviceScreenModel()
                }

                override fun newArray(size: Int): Array<ConnectedWifiDeviceScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

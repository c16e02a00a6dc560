/*
 * Models a screen that shows labels, a header, a native Wi-Fi manager value and an MDN. Seven
 * values come in through the constructor, and three more properties are set after construction.
 * The screen is opened with a fragment built from this instance. Parcelling covers only the seven
 * constructor values, written and read in constructor order.
 */
package com.fenlato.data.wifi_analyser

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.PopUpModel
import com.fenlato.ui.wifi_analyser.ArCoreFragment

open class ArCoreFragmentModel(
    var title: String?,
    var resourceId1: String?,
    var checkingSignalStrengthLbl: String?,
    var doneButtonTitle: String?,
    var headerTitle: String?,
    var nativeWifiManager: String?,
    var mdn: String?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * These three properties are not written to the parcel, so an instance rebuilt by CREATOR has
     * them null until a caller sets them again.
     */
    var deviceMDN: String? = null
    var doneButtonPopUp: PopUpModel? = null
    var deviceIP: String? = null


    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ArCoreFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(checkingSignalStrengthLbl)
        out.writeString(doneButtonTitle)
        out.writeString(headerTitle)
        out.writeString(nativeWifiManager)
        out.writeString(mdn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArCoreFragmentModel> = object :
            Parcelable.Creator<ArCoreFragmentModel> {
            override fun createFromParcel(parcel: Parcel): ArCoreFragmentModel {
                // There are seven reads in the same order as the seven writes above; reordering
                // either side would shift each value into the wrong field.
                return ArCoreFragmentModel(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                    parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<ArCoreFragmentModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the address labels, the state list and a disabled flag for the port-in new-address screen,
 * and builds the ScreenSwitcherEvent that opens PortInNewAddressFragment with this model.
 * Parceling writes one int only. A model rebuilt by CREATOR therefore has its defaults: an empty
 * linePackageId, null labels and list, and setDisabled false.
 */
package com.fenlato.data.transactions.cwn.port_in

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.cwn.port_in.PortInNewAddressFragment

import app.event.ScreenSwitcherEvent

import java.util.ArrayList

class PortInNewAddressScreenModel : ScreenBaseModel() {
    /**
     * Starts as an empty string rather than null, unlike the same property in the other port-in
     * models.
     */
    var linePackageId: String? = ""
    var addressOneLbl: String? = null
    var addressTwoLbl: String? = null
    var cityLbl: String? = null
    var stateLbl: String? = null
    var zipCodeLbl: String? = null
    var stateList: ArrayList<String>? = null
    /**
     * Typed as a non-null Boolean, inferred from its false initializer.
     */
    var setDisabled = false

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PortInNewAddressFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortInNewAddressScreenModel> =
            object : Parcelable.Creator<PortInNewAddressScreenModel> {
                override fun createFromParcel(source: Parcel): PortInNewAddressScreenModel {
                    source.readInt()
                    val model = PortInNewAddressScreenModel()
                    return model
                }

                override fun newArray(size: Int): Array<PortInNewAddressScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

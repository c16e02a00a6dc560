/*
 * Wraps a list of HelpDescText entries as a screen model that opens
 * NsoOtherWaysDeviceIdHelpFragment. It flattens the list to a Parcel as a count followed by each
 * entry, and CREATOR reads them back in that same order.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.device_id_help.NsoOtherWaysDeviceIdHelpFragment
import model.HelpDescText

data class OtherWaysDeviceIdHelpModel(
    var otherWaysFindList: List<HelpDescText>) : ScreenBaseModel(){
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NsoOtherWaysDeviceIdHelpFragment.newInstance(this),this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many entries to read, since the entries are written
        // back to back with no separator.
        parcel.writeInt(otherWaysFindList.size)
        for (i in otherWaysFindList) {
            i.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OtherWaysDeviceIdHelpModel> {
        override fun createFromParcel(parcel: Parcel): OtherWaysDeviceIdHelpModel {
            val helpDescTextList = mutableListOf<HelpDescText>()
            val size = parcel.readInt()
            // A count of 0 makes 1..0 an empty range, so an empty list comes back as an empty
            // list.
            for(i in 1..size){
                helpDescTextList.add(HelpDescText.createFromParcel(parcel))
            }

            return OtherWaysDeviceIdHelpModel(helpDescTextList)
        }

        override fun newArray(size: Int): Array<OtherWaysDeviceIdHelpModel?> {
            return arrayOfNulls(size)
        }
    }
}

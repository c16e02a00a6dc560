/*
 * Holds the call-us screen's session string, contact options, tip and availability texts, phone
 * number and IVR details, builds the event that opens the matching fragment, and parcels all of
 * these. Two optional lists are each written as a presence flag, a count and then the items. One
 * comes right after the session string and the other at the very end, and createFromParcel must
 * read every piece back in exactly that order.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.CallUsScreenFragment
import app.config.CallUsOption
import app.config.IvrDetails
import app.event.ScreenSwitcherEvent

class CallUsScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var optionsList: List<CallUsOption>?,
    val limitedAvailabilityTitle: String?,
    val tipLbl: String?,
    val tipTxt: String?,
    val fromResourceId: String?,
    val phoneNumber: String?,
    val usecommonreason: String?,
    var ivrDetails: List<IvrDetails>?
    ) :
    ScreenBaseModel(
        title,
        resourceId1
    ) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallUsScreenFragment.newInstance(this),
            this,
            false
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(jSessionIdMobileApp)
        // Presence flag, then the size, then the items.
        if (optionsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // optionsList is a var, so it is not smart-cast after the null check, and each access
            // needs the non-null assert.
            out.writeInt(optionsList!!.size)
            for (item in optionsList!!) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(limitedAvailabilityTitle)
        out.writeString(tipLbl)
        out.writeString(tipTxt)
        out.writeString(fromResourceId)
        out.writeString(phoneNumber)
        out.writeString(usecommonreason)
        // ivrDetails uses the same flag, count and items layout as optionsList. Because it comes
        // last, it is the final data this model writes to the Parcel.
        if (ivrDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ivrDetails!!.size)
            for (item in ivrDetails!!) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CallUsScreenModel> {
        override fun createFromParcel(parcel: Parcel): CallUsScreenModel {
            return CallUsScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CallUsOption>(size)
                    repeat(size) {
                        list.add(CallUsOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The IVR list is read after all six strings, which matches where
                    // writeToParcel put it.
                    val size = parcel.readInt()
                    val list = ArrayList<IvrDetails>(size)
                    repeat(size) {
                        list.add(IvrDetails.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<CallUsScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

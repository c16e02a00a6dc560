/*
 * Carries a title, a resource id and an optional list of screen options. It builds the event that
 * shows BussMaintLandingFragment for this model, and it saves and restores itself through a
 * Parcel. The write order in writeToParcel is the exact read order in Creator, so any added field
 * must go at the same spot in both.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.ScreenOptionItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussMaintLandingFragment

data class BussMaintLandingFragmentModel(
        var title: String?,
        var resourceId1: String?,
        var screenOptions:ArrayList<ScreenOptionItem>?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(BussMaintLandingFragment.newInstance(this),
            this, false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)

        val bundle = this.screenOptions
        // The leading int tells the reader whether a list follows: 0 means null, and 1 means a
        // size and that many option records come next.
        if (bundle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bundle.size)
            bundle.forEach {
                    it.writeToParcel(out, flags)
                }
            }
    }

    class Creator : Parcelable.Creator<BussMaintLandingFragmentModel> {

        override fun createFromParcel(parcel: Parcel): BussMaintLandingFragmentModel {
            return BussMaintLandingFragmentModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val count = parcel.readInt()
                        val bundle = ArrayList<ScreenOptionItem>(count)
                        for (i in 0 until count) {
                            // Each ScreenOptionItem is read by its own CREATOR in the order
                            // written, and it must use up its bytes before the next item begins.
                            bundle.add(ScreenOptionItem.CREATOR.createFromParcel(parcel))
                        }
                        bundle
                    }
            )
        }

        override fun newArray(size: Int): Array<BussMaintLandingFragmentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BussMaintLandingFragmentModel> = Creator()
    }
}

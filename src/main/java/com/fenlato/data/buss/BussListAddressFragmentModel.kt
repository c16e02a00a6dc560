/*
 * Holds a title, a resource id and an optional list of saved addresses for one screen. It builds
 * the screen-switch event that opens BussListAddressFragment with this model, and it flattens
 * itself to a Parcel and rebuilds from one. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.SavedAddressItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussListAddressFragment

data class BussListAddressFragmentModel(
        var title: String?,
        var resourceId1: String?,
        var savedAddressList: ArrayList<SavedAddressItem>?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(BussListAddressFragment.newInstance(this),
            this, false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)

        val bundle = this.savedAddressList
        // A leading 0 marks a null list. Otherwise 1 is followed by the size and then each item,
        // so a two-item list writes 1, 2, then two item records.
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

    class Creator : Parcelable.Creator<BussListAddressFragmentModel> {

        override fun createFromParcel(parcel: Parcel): BussListAddressFragmentModel {
            return BussListAddressFragmentModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // An empty list was written as 1 then 0, so it comes back as an empty list
                        // rather than null.
                        val count = parcel.readInt()
                        val bundle = ArrayList<SavedAddressItem>(count)
                        for (i in 0 until count) {
                            bundle.add(SavedAddressItem.CREATOR.createFromParcel(parcel))
                        }
                        bundle
                    }
            )
        }

        override fun newArray(size: Int): Array<BussListAddressFragmentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BussListAddressFragmentModel> = Creator()
    }
}

/*
 * Carries the data for an NSE allowance screen and moves it through an Android Parcel.
 * buildScreenSwitcherEvent hands this model to a new NSEAllowanceScreenFragment. writeToParcel
 * writes the five strings and then the optional row list. CREATOR reads them back in exactly that
 * order, so the two methods must change together.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nse.NSEAllowanceScreenFragment

data class NseAllowanceScreenModel(
    var title: String,
    var resourceId1: String,
    var accountNo: String?,
    var jSessionIdMobileApp: String?,
    var pageLink: String?,
    var allowanceRowItemList: ArrayList<AllowanceRowItem>? = null
) : ScreenBaseModel(title, resourceId1) {
    /**
     * The same model instance goes both into the fragment factory and into the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            NSEAllowanceScreenFragment.newInstance(this),
            this,
            false
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(accountNo)
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(pageLink)
        // A leading 0 marks a null list. A 1 is followed by the row count and then each row, so an
        // empty list writes 1 then 0 and reads back as an empty list, not as null.
        if (allowanceRowItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowanceRowItemList!!.size)
            for(row  in allowanceRowItemList!!) {
                row.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NseAllowanceScreenModel> {
        override fun createFromParcel(parcel: Parcel): NseAllowanceScreenModel {
            // title and resourceId1 are non-nullable, so these !! calls throw if the parcel holds
            // null here, for example when it was written in a different field order.
            val title = parcel.readString()!!
            val resourceId1 = parcel.readString()!!
            val accountNo = parcel.readString()
            val jSessionIdMobileApp = parcel.readString()
            val pageLink = parcel.readString()

            var allowanceRowItemList : ArrayList<AllowanceRowItem>? = null
            // Any nonzero flag means a count and rows follow, which mirrors the 0/1 marker written
            // by writeToParcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                allowanceRowItemList = ArrayList<AllowanceRowItem>(size)
                // For size 3 this reads rows 0, 1 and 2, and for size 0 the range is empty. Each
                // row's CREATOR must consume exactly what its writeToParcel wrote.
                for (i in 0..size-1) {
                    allowanceRowItemList.add(AllowanceRowItem.CREATOR.createFromParcel(parcel))
                }

            }

            return NseAllowanceScreenModel(title, resourceId1, accountNo, jSessionIdMobileApp,
                pageLink, allowanceRowItemList)
        }

        override fun newArray(size: Int): Array<NseAllowanceScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

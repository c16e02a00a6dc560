/*
 * Holds a title, resource id, confirm dialog, sales rep list, search info and labels for a sales
 * rep list screen, and builds the event that opens SalesRepListLandingScreenFragment with this
 * model. Because it is a data class, equals, hashCode and copy use only the constructor
 * properties. Parcel support mirrors writeToParcel in the secondary constructor, field for field
 * in the same order. The nullable rep list carries a 0/1 marker followed by a count.
 */
package com.fenlato.data.accessories.sales_rep

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model.meta.SalesRep
import app.order.OrderSearchInfo
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment

data class SalesRepListLandingScreenModel(
        var title: String?,
        var resourceId1: String?,
        var confirmPopup: CustomDialogModel?,
        var salesRepList: ArrayList<SalesRep>? = null,
        var searchInfo: OrderSearchInfo? = null,
        var resultsCountLbl: String?,
        var selectedBorderColour: String?,
        var srchBoxLbl: String?
) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: two strings, the dialog, the marked list,
     * search info, then three strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(SalesRepListLandingScreenModel::class.java.classLoader),
            if (parcel.readInt() == 0) {
                // A 0 marker means the list was null when written. Otherwise a count follows, and
                // that many SalesRep parcelables are read into a list sized to match.
                null
            } else {
                val salesRepCount = parcel.readInt()
                val list = ArrayList<SalesRep>(salesRepCount)
                for (i in 0 until salesRepCount) {
                    list.add(parcel.readParcelable(SalesRepListLandingScreenModel::class.java.classLoader))
                }
                list
            },
            parcel.readParcelable(SalesRepListLandingScreenModel::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SalesRepListLandingScreenFragment.newInstance(this), this, false)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeParcelable(confirmPopup, flags)
        // Copied to a local so the null check can smart-cast a mutable property. For example,
        // three reps write 1, 3 and then three parcelables.
        val salesRepInfoList = salesRepList
        if (salesRepInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salesRepInfoList.size)
            salesRepInfoList.forEach { cartItemInfo ->
                parcel.writeParcelable(cartItemInfo, flags)
            }
        }
        // Must stay after the list, matching the read order in the Parcel constructor.
        parcel.writeParcelable(searchInfo, flags)
        parcel.writeString(resultsCountLbl)
        parcel.writeString(selectedBorderColour)
        parcel.writeString(srchBoxLbl)
    }

    companion object CREATOR : Parcelable.Creator<SalesRepListLandingScreenModel> {
        override fun createFromParcel(parcel: Parcel): SalesRepListLandingScreenModel {
            return SalesRepListLandingScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<SalesRepListLandingScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

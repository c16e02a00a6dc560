/*
 * Carries the labels, the monthly and today totals, the promotion policy and the per-device totals
 * for an order-total screen, and serialises them to a Parcel. writeToParcel writes seven strings
 * and then the device list. createFromParcel reads them back in the same order, so a change on
 * either side must be mirrored on the other. buildScreenSwitcherEvent opens a
 * PelnoLioOrderTotalFragment built from this model.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.mixed_orders.order_total.PelnoLioOrderTotalFragment
import devices.DevicesTotalListItem
import java.util.ArrayList

data class OrderTotalDetailsScreenModel(
        var title: String?,
        var resourceID:String?,
        var dueMonthlyLbl:String?,
        var dueTodayLbl: String?,
        var dueMonthly: String,
        var dueToday:String?,
        var promotionPolicy: String?,
        val deviceTotalList: ArrayList<DevicesTotalListItem?>?):
        ScreenBaseModel(title, resourceID) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(PelnoLioOrderTotalFragment.newInstance(this),this,false)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceID)
        parcel.writeString(dueMonthlyLbl)
        parcel.writeString(dueTodayLbl)
        parcel.writeString(dueMonthly)
        parcel.writeString(dueToday)
        parcel.writeString(promotionPolicy)
        // A leading 0 marks a null list; each item is preceded by its own null flag
        if (deviceTotalList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: the list [itemA, null] is written as 1, 2, then 1 followed by itemA's
            // fields, then 0.
            parcel.writeInt(deviceTotalList?.size ?: 0)
            deviceTotalList?.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Items are written inline rather than with writeParcelable, so no class name
                    // is stored and the reader must call DevicesTotalListItem.CREATOR directly.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderTotalDetailsScreenModel> {
        override fun createFromParcel(parcel: Parcel): OrderTotalDetailsScreenModel {
            // The fifth string read is dueMonthly, asserted non-null to match its declared type.
            return OrderTotalDetailsScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<DevicesTotalListItem?>(size).apply {
                        for (i in 0 until size) {
                            // Each item's flag is read first, and a 0 puts a null in that slot, so
                            // item positions match the written list.
                            add(if (parcel.readInt() == 0) null else DevicesTotalListItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<OrderTotalDetailsScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the text fields and offer list for a promotion detail screen. It builds the event that
 * opens PelnoLioPromotionsFragment with this model. It writes itself to a Parcel in a fixed field
 * order, and CREATOR reads the fields back in that same order.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent
import app.protection.OffersListItem

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.mixed_orders.promotions.PelnoLioPromotionsFragment

data class PromotionDetailScreenModel(
    var title: String?,
    var resourceID: String?,
    var deviceDetail: String?,
    var promoDetail: String?,
    var promoInstallment: String?,
    val offerList: List<OffersListItem>
) : ScreenBaseModel(title, resourceID) {

    /**
     * The same instance is handed both to the fragment factory and to the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(PelnoLioPromotionsFragment.newInstance(this), this, false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceID)
        out.writeString(deviceDetail)
        out.writeString(promoDetail)
        out.writeString(promoInstallment)
        // The count goes ahead of the items so the reader knows how many to read; an empty list
        // writes 0 and nothing else.
        out.writeInt(offerList.size)

        offerList.forEach {
            // Each offer is written inline through its own writeToParcel with no class marker, so
            // the reader must call OffersListItem.CREATOR directly.
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromotionDetailScreenModel> {
        override fun createFromParcel(parcel: Parcel): PromotionDetailScreenModel {
            // The reads must follow writeToParcel's order exactly, because one misplaced read
            // shifts every later field.
            val title = parcel.readString()
            val resourceID = parcel.readString()
            val deviceDetail = parcel.readString()
            val promoDetail = parcel.readString()
            val installment = parcel.readString()

            val size = parcel.readInt()
            val offers = mutableListOf<OffersListItem>()
            // For example, a stored size of 3 gives three createFromParcel calls, each consuming
            // the next offer's data.
            repeat(size) {
                offers.add(OffersListItem.CREATOR.createFromParcel(parcel))
            }

            return PromotionDetailScreenModel(
                title,
                resourceID,
                deviceDetail,
                promoDetail,
                installment,
                offers
            )
        }

        override fun newArray(size: Int): Array<PromotionDetailScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

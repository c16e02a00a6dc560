/*
 * Holds the data for the service-info management screen and carries it across a Parcel so the
 * screen can be rebuilt elsewhere. buildScreenSwitcherEvent wraps a new fragment, made from this
 * same instance, in a ScreenSwitcherEvent. writeToParcel and the CREATOR companion mirror each
 * other: every field is written and read in constructor order, and the admin list travels as a
 * presence flag, a count and then each item.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import app.business.account.BussAdminInfoItem
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussManageServiceInfoFragment

/**
 * The constructor order is also the read order in createFromParcel, so adding or moving a
 * parameter means changing both parcel methods together.
 */
data class BussManageServiceInfoModel(var title: String?,
                                      var resourceId1: String?,
                                      var adminInfoList: ArrayList<BussAdminInfoItem>?,
                                      var backBtnInd: String?,
                                      var accountNo: String?,
                                      var accountNoLbl: String?,

                                      var productId:String?,
                                      var purchaseLineItemID: String?,
                                      var itemId: String?,
                                      var serviceInfoLbl: String?) : ScreenBaseModel(title, resourceId1) {

    /**
     * This model goes both to the fragment factory and to the event, so the fragment and the event
     * share one instance.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussManageServiceInfoFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        // The leading int tells null apart from empty. A null list writes just 0. An empty list
        // writes 1 then 0. A list of two items writes 1, then 2, then both items. So an empty list
        // comes back as an empty list, not as null.
        if (adminInfoList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(adminInfoList!!.size)
            for (adminInfo: BussAdminInfoItem in adminInfoList!!) {
                // Each item writes itself inline with no type tag, so it must be read back through
                // BussAdminInfoItem.CREATOR rather than readParcelable.
                adminInfo.writeToParcel(out, flags)
            }
        }
        out.writeString(backBtnInd)
        out.writeString(accountNo)
        out.writeString(accountNoLbl)
        out.writeString(productId)
        out.writeString(purchaseLineItemID)
        out.writeString(itemId)
        out.writeString(serviceInfoLbl)
    }

    companion object CREATOR : Parcelable.Creator<BussManageServiceInfoModel> {
        override fun createFromParcel(parcel: Parcel): BussManageServiceInfoModel {
            // Kotlin evaluates arguments left to right, so the nested reads take title,
            // resourceId1, the flag and the count before the seven trailing strings, matching the
            // write order exactly.
            return BussManageServiceInfoModel(parcel.readString(), parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt().let { count ->
                        ArrayList<BussAdminInfoItem>(count).apply {
                            // The count read from the parcel both presizes the list and bounds
                            // this loop.
                            for (i in 0 until count) {
                                add(BussAdminInfoItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null
                    , parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<BussManageServiceInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}

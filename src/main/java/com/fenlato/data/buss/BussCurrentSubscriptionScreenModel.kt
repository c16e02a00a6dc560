/*
 * Describes the current-subscription screen for a business account and can travel through an
 * Android Parcel. buildScreenSwitcherEvent hands the model to
 * BussCurrentSubscriptionScreenFragment.newInstance and wraps both in a ScreenSwitcherEvent.
 * writeToParcel and the private Parcel constructor, reached through CREATOR, share one field
 * order: four strings, then listitem.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.BussSubProductList
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussCurrentSubscriptionScreenFragment

data class BussCurrentSubscriptionScreenModel(
    var title: String?,
    var resourceId1: String?,
    val backBtnInd: String?,
    val accountNo: String?,
    var listitem: ArrayList<BussSubProductList>?
): ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussCurrentSubscriptionScreenFragment.newInstance(this), this, false)
    }
    /**
     * Reads go in exactly the order writeToParcel writes, because Parcel values carry no names and
     * one slip shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // The list is presized to the read count, and each item is rebuilt by
            // BussSubProductList.CREATOR; flag 1 with size 0 gives an empty list, not null.
            ArrayList<BussSubProductList>(size).apply {
                repeat(size) { add(BussSubProductList.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.resourceId1)
        parcel.writeString(this.backBtnInd)
        parcel.writeString(this.accountNo)
        if (this.listitem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.listitem!!.size)
            this.listitem!!.forEach { it.writeToParcel(parcel, flags)  }
        }
    }

    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to unparcel
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<BussCurrentSubscriptionScreenModel> {
        override fun createFromParcel(parcel: Parcel): BussCurrentSubscriptionScreenModel {
            return BussCurrentSubscriptionScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<BussCurrentSubscriptionScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

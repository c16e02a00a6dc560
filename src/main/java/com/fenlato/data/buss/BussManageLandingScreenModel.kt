/*
 * Describes a screen by a title, a resource id and an optional list of setting items, builds the
 * event that opens BussManageLandingScreenFragment for itself, and travels through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, because a
 * Parcel carries no field names.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussManageLandingScreenFragment

import app.event.ScreenSwitcherEvent

import app.business.account.BussSettingItems

data class BussManageLandingScreenModel(
        var title: String?,
        var resourceId1: String?,
        var listitem: ArrayList<BussSettingItems>?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Creates a new BussManageLandingScreenFragment from this model and also passes the model
     * itself as the event's second argument.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return (ScreenSwitcherEvent(BussManageLandingScreenFragment.newInstance(this), this, false))
    }

    internal class Creator : Parcelable.Creator<BussManageLandingScreenModel> {
        override fun createFromParcel(parcel: Parcel): BussManageLandingScreenModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            // presence flag, then size and items
            var listitem: ArrayList<BussSettingItems>? = null
            // A zero flag leaves listitem null, so a null list comes back as null instead of as an
            // empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                listitem = ArrayList(size)
                repeat(size) {
                    listitem.add(BussSettingItems.CREATOR.createFromParcel(parcel))
                }
            }
            return BussManageLandingScreenModel(title, resourceId1, listitem)
        }

        override fun newArray(size: Int): Array<BussManageLandingScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)
        // presence flag, then size and items
        val listitem = this.listitem
        if (listitem == null) {
            out.writeInt(0)
        } else {
            // For two items this writes 1, 2, then each item's fields in turn, while an empty list
            // writes 1, 0.
            out.writeInt(1)
            out.writeInt(listitem.size)
            for (item in listitem) {
                item.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where Android looks up the creator
         * for a Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BussManageLandingScreenModel> = Creator()
    }
}

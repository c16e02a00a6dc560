/*
 * Holds the data for an included-features summary screen, writes it to a Parcel and rebuilds it
 * from one. writeToParcel writes title, resourceID and accountType, then the row list. CREATOR
 * reads them back in that same order, so any field added to one side must be added to the other at
 * the same position. buildScreenSwitcherEvent passes this model to a new
 * MOIncludedFeaturesFragment.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.mixed_orders.summary.MOIncludedFeaturesFragment
import java.util.ArrayList

data class MOIncludedFeaturesModel(
    var title: String?,
    var resourceID: String?,
    var accountType: String?,
    var itemList: List<MOIncludedFeaturesRow>?
) : ScreenBaseModel(title,resourceID) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The same model instance goes both into the fragment factory and into the event itself.
        return ScreenSwitcherEvent(MOIncludedFeaturesFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceID)
        parcel.writeString(accountType)
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (itemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many rows follow: three rows are written as 1, 3,
            // then three parcelables.
            parcel.writeInt(itemList?.size ?: 0)
            itemList?.forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<MOIncludedFeaturesModel> {
        override fun createFromParcel(parcel: Parcel): MOIncludedFeaturesModel {
            return MOIncludedFeaturesModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<MOIncludedFeaturesRow?>(size).apply {
                        for (i in 0 until size) {
                            // Each row's concrete class is recorded by writeParcelable, and this
                            // class loader must be able to load it when the row is read back.
                            add(parcel.readParcelable<MOIncludedFeaturesRow>(MOIncludedFeaturesModel::class.java.classLoader))
                        }
                    } as List<MOIncludedFeaturesRow>
                }
            )
        }

        override fun newArray(size: Int): Array<MOIncludedFeaturesModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the compass step carousel and the position shown in it. The model passes itself to the
 * carousel fragment. writeToParcel writes three strings, a presence flag, a count and each item,
 * and CREATOR reads them back in that same order.
 */
package com.fenlato.data.compass

import android.os.Parcel
import android.os.Parcelable

import app.compass.CompassImageItem
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.compass.CompassCarousalScreenFragment

class CompassCarousalScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var stepsCarousel: List<CompassImageItem>?
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Not written to the parcel, so a copy rebuilt by CREATOR starts again at 0.
     */
    var currentPos: Int = 0
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent = ScreenSwitcherEvent(
        CompassCarousalScreenFragment.newInstance(
            this
        ),
        this,
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(jSessionIdMobileApp)
        // For three items the parcel gets 1, 3, then three parcelables; a null list writes only 0.
        if (stepsCarousel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            parcel.writeInt(stepsCarousel!!.size)
            for (item in stepsCarousel!!) {
                // writeParcelable stores each item's class name, which readParcelable later needs
                // to rebuild it.
                parcel.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompassCarousalScreenModel> {
        override fun createFromParcel(parcel: Parcel): CompassCarousalScreenModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            val jSessionIdMobileApp = parcel.readString()

            // A 0 flag gives a null list, and no count follows it.
            val stepsCarousel = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<CompassImageItem>(size).apply {
                    repeat(size) {
                        // This class's loader is used to resolve each item class named in the
                        // parcel.
                        add(parcel.readParcelable(CompassCarousalScreenModel::class.java.classLoader))
                    }
                }
            }

            return CompassCarousalScreenModel(title, resourceId1, jSessionIdMobileApp, stepsCarousel)
        }

        override fun newArray(size: Int): Array<CompassCarousalScreenModel?> = arrayOfNulls(size)
    }
}

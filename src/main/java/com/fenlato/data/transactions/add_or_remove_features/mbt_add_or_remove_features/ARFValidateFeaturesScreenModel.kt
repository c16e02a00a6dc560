/*
 * Carries the data for the feature-validation screen, opens its fragment through a screen-switch
 * event, and converts itself to and from a Parcel. The data is a list of effective-date choices,
 * lower and upper day bounds, line and account identifiers, and business details. The parcel
 * layout is two strings, then a presence flag for the date list followed by its size and items,
 * then two longs, two more strings and the business details. createFromParcel must read these back
 * in exactly that order.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features

import app.cart.BusinessDetails

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent

import app.plan3.KeyValueParcel

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenFragment

import java.util.ArrayList

data class ARFValidateFeaturesScreenModel(
    var title: String?,
    var resourceId1: String?,
    var effectiveDates: ArrayList<KeyValueParcel>?,
    var lowerBoundDateDay: Long,
    var upperBoundDateDay: Long,
    var mtn: String?,
    var accountNo: String?,

    var bussDetails: BusinessDetails? = null,
) : ScreenBaseModel(title, resourceId1) {
    /**
     * Passes the same model both to the fragment factory and to the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ARFValidateFeaturesScreenFragment.newInstance(
                this
            ), this, false
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // 0 marks a null list; 1 is followed by the size and the items
        if (effectiveDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many items to read; for
            // example, three dates are written as 1, 3 and then three parcelables.
            parcel.writeInt(effectiveDates!!.size)
            for (parcelableModel in effectiveDates!!) {
                parcel.writeParcelable(parcelableModel, flags)
            }
        }

        // The longs follow the list, so the reader must consume the whole list before it can read
        // them.
        parcel.writeLong(lowerBoundDateDay)
        parcel.writeLong(upperBoundDateDay)
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
        // Null business details are written as a null marker and read back as null.
        parcel.writeParcelable(bussDetails, flags)
    }

    companion object CREATOR : Parcelable.Creator<ARFValidateFeaturesScreenModel> {
        /**
         * The suppression covers the cast from a list with nullable elements to the constructor's
         * list type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ARFValidateFeaturesScreenModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            // The element type is nullable because readParcelable returns a nullable value.
            val parcelableTypes: ArrayList<KeyValueParcel?>?
            if (parcel.readInt() == 0) {
                parcelableTypes = null
            } else {
                // Passing count to ArrayList only presizes its capacity; the list still starts
                // empty and is filled by add.
                val count = parcel.readInt()
                parcelableTypes = ArrayList(count)
                for (i in 0 until count) {
                    parcelableTypes.add(
                        parcel.readParcelable(
                            ARFValidateFeaturesScreenModel::class.java.classLoader
                        )
                    )
                }
            }
            // Kotlin evaluates arguments left to right, so the readLong and readString calls run
            // in the order they were written.
            return ARFValidateFeaturesScreenModel(
                title,
                resourceId1,
                parcelableTypes as ArrayList<KeyValueParcel>?,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ARFValidateFeaturesScreenModel::class.java.classLoader),
            )
        }

        /**
         * This is the array factory that Parcelable.Creator requires, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<ARFValidateFeaturesScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the effective-date choices, the day bounds, mtn and account number for the features
 * effective-dates screen. It flattens them into an Android Parcel and back, reading in exactly the
 * order writeToParcel writes. buildScreenSwitcherEvent then hands the model to the screen
 * fragment.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.plan3.KeyValueParcel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctFeaturesEffectiveDatesScreenFragment

/**
 * Model which will be used to power [ARFAcctFeaturesEffectiveDatesScreenFragment].
 */
data class ARFAcctFeaturesEffectiveDatesScreenModel(
    var title: String?,
    var resourceId1: String?,
    var effectiveDates: ArrayList<KeyValueParcel>?,
    var lowerBoundDateDay: Long,
    var upperBoundDateDay: Long,
    var mtn: String?,
    var accountNo: String?
) : ScreenBaseModel(title, resourceId1), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<KeyValueParcel>(size).apply {
                for (i in 0 until size)
                    add(parcel.readParcelable(ARFAcctFeaturesEffectiveDatesScreenModel::class.java.classLoader))
            }
        },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // Inside apply, this is the possibly null effectiveDates list, so the null check covers
        // the field itself.
        effectiveDates.apply {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        // The lower bound goes before the upper bound. Both are Long, so swapping the order on
        // only one side would still compile but silently exchange the bounds.
        parcel.writeLong(lowerBoundDateDay)
        parcel.writeLong(upperBoundDateDay)
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
    }

    companion object CREATOR : Parcelable.Creator<ARFAcctFeaturesEffectiveDatesScreenModel> {
        override fun createFromParcel(parcel: Parcel): ARFAcctFeaturesEffectiveDatesScreenModel =
            ARFAcctFeaturesEffectiveDatesScreenModel(parcel)


        override fun newArray(size: Int): Array<ARFAcctFeaturesEffectiveDatesScreenModel?> = arrayOfNulls(size)
    }

    /**
     * Builds a new fragment from this model and pairs it with the model in the switch event; the
     * third argument is always false here.
     */
    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(
        ARFAcctFeaturesEffectiveDatesScreenFragment.newInstance(this), this, false
    )
}

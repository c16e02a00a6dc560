/*
 * Holds the data for the account review-features screen and lets it travel between screens as a
 * Parcelable. Only title and resourceId1 go to ScreenBaseModel. buildScreenSwitcherEvent hands
 * this model to the fragment's newInstance. writeToParcel and the Parcel constructor must agree on
 * field order: title, resourceId1, the feature list, mtn, then accountNo.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFReviewCurrentFeaturesList
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctReveiwFeaturesScreenFragment

data class ARFAcctReviewFeaturesScreenModel(
    var title: String?,
    var resourceId1: String?,
    var reviewFeaturesList: ArrayList<ARFReviewCurrentFeaturesList>?,
    var mtn: String?,
    var accountNo: String?,
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ARFAcctReveiwFeaturesScreenFragment.newInstance(this), this, false)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read onto the wrong value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        readReviewFeaturesList(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // Presence flag, then size and items
        val list = reviewFeaturesList
        // Null is written as a 0 flag and read back as null, not as an empty list. An empty list
        // writes 1 then 0 and comes back as an empty list.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Each item appends its own fields inline, so readReviewFeaturesList must rebuild
                // items with the matching CREATOR at the same position.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
    }

    companion object CREATOR : Parcelable.Creator<ARFAcctReviewFeaturesScreenModel> {
        override fun createFromParcel(parcel: Parcel): ARFAcctReviewFeaturesScreenModel {
            return ARFAcctReviewFeaturesScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<ARFAcctReviewFeaturesScreenModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Must be called exactly where the list begins. It reads the flag, then the size, then
         * that many items. With a flag of 0, it reads nothing further.
         */
        private fun readReviewFeaturesList(parcel: Parcel): ArrayList<ARFReviewCurrentFeaturesList>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ARFReviewCurrentFeaturesList>(size)
            for (i in 0 until size) {
                list.add(ARFReviewCurrentFeaturesList.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}

/*
 * Holds the data for a feature-management screen (a title, a resource id, a list of current
 * features, mtn, account number and an optional terms model with its flag) and carries it between
 * Android components as a Parcel. writeToParcel and createFromParcel must handle the same fields
 * in the same order, because the Parcel has no field names and is read back purely by position.
 * Each feature in the list is written and read inline through ARFReviewCurrentFeaturesList's own
 * writer and CREATOR. buildScreenSwitcherEvent hands this model to a new fragment instance.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenFragment

import app.event.ScreenSwitcherEvent

data class ARFManageFeaturesScreenModel(
    var title: String?,
    var resourceId1: String?,
    var reviewFeaturesList: ArrayList<ARFReviewCurrentFeaturesList>?,
    var mtn: String?,
    var accountNo: String?,
    val vzCloudTAndCModel: KnowMoreModel?,
    val isVzCloudAvbl: Boolean = false
) : ScreenBaseModel(title,resourceId1),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        // Null marker, then size and items
        val list = reviewFeaturesList
        // A leading 0 stands for a null list, while an empty list writes 1 and then a size of 0,
        // so null and empty stay distinct after reading; three items write 1, 3, then three item
        // records.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
        parcel.writeParcelable(vzCloudTAndCModel, flags)
        // The Boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isVzCloudAvbl) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ARFManageFeaturesScreenModel> {
        override fun createFromParcel(parcel: Parcel): ARFManageFeaturesScreenModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            val reviewFeaturesList: ArrayList<ARFReviewCurrentFeaturesList>?
            if (parcel.readInt() == 0) {
                reviewFeaturesList = null
            } else {
                val size = parcel.readInt()
                reviewFeaturesList = ArrayList(size)
                // Each item's CREATOR reads exactly the fields that item's writeToParcel wrote,
                // leaving the Parcel at the start of mtn.
                repeat(size) {
                    reviewFeaturesList.add(ARFReviewCurrentFeaturesList.CREATOR.createFromParcel(parcel))
                }
            }
            val mtn = parcel.readString()
            val accountNo = parcel.readString()
            val vzCloudTAndCModel: KnowMoreModel? =
                parcel.readParcelable(ARFManageFeaturesScreenModel::class.java.classLoader)
            // Any nonzero int reads back as true.
            val isVzCloudAvbl = parcel.readInt() != 0
            return ARFManageFeaturesScreenModel(
                title,
                resourceId1,
                reviewFeaturesList,
                mtn,
                accountNo,
                vzCloudTAndCModel,
                isVzCloudAvbl
            )
        }

        override fun newArray(size: Int): Array<ARFManageFeaturesScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
       return ScreenSwitcherEvent(ARFManageFeaturesScreenFragment.newInstance(this),this, false)
    }


}

/*
 * Represents one row of a feature list (texts, ids, price and two flags) and turns it into a
 * Parcel and back. ARFManageFeaturesScreenModel calls writeToParcel and CREATOR directly, so these
 * records sit inline inside its own Parcel. Any field added here must be written and read at the
 * same position.
 */
package com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.os.Parcel
import android.os.Parcelable

data class ARFReviewCurrentFeaturesList(
    var header: String?,
    var title: String?,
    var price: String?,
    var featureName: String?,
    var featureGroupId: String?,
    var featureId: String?,
    var required :Boolean,
    var lastListItem: Boolean

) : Parcelable {

    /**
     * 0 signals that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(featureName)
        parcel.writeString(featureGroupId)
        parcel.writeString(featureId)
        // Both flags become ints, 1 for true and 0 for false, and are read back with != 0.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (lastListItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ARFReviewCurrentFeaturesList> {
        override fun createFromParcel(parcel: Parcel): ARFReviewCurrentFeaturesList {
            // Arguments are evaluated left to right, so the reads follow the write order: header,
            // title, price, featureName, featureGroupId, featureId, required, lastListItem.
            return ARFReviewCurrentFeaturesList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        /**
         * Supplies an array of nulls that Android fills when it unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<ARFReviewCurrentFeaturesList?> {
            return arrayOfNulls(size)
        }
    }

}

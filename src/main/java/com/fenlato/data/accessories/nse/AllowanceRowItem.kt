/*
 * Holds one allowance or plan row, with every value kept as a string, and lets it be passed in a
 * Parcel. writeToParcel writes the fifteen properties in constructor order, and createFromParcel
 * reads them back by position into the constructor. Adding, removing or reordering a property
 * needs the same change in both places.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable

/**
 * selected stores a flag as text and defaults to "false". It is the only mutable property, and all
 * the others are fixed at construction.
 */
data class AllowanceRowItem(val shortDescription: String?,val price: String?,
                            val twoYearBillingCode: String?,
                            val longDescription: String?,
                            val additionalMinuteFee: String?,
                            val finalPrice: String?,
                            val planId: String?,
                            val planName: String?,val planDesc: String?, val linePackageId: String?,val hasSharePlan: String?,
                            val categoryId: String?,val planPrice: String?, val linkTitleLearnMore: String?, var selected: String = "false"):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortDescription)
        parcel.writeString(price)
        parcel.writeString(twoYearBillingCode)
        parcel.writeString(longDescription)
        parcel.writeString(additionalMinuteFee)
        parcel.writeString(finalPrice)
        parcel.writeString(planId)
        parcel.writeString(planName)
        parcel.writeString(planDesc)
        parcel.writeString(linePackageId)
        parcel.writeString(hasSharePlan)
        parcel.writeString(categoryId)
        parcel.writeString(planPrice)
        parcel.writeString(linkTitleLearnMore)
        // selected is a non-null String, so this always writes a non-null value, which the
        // reader's !! depends on.
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllowanceRowItem> {
        override fun createFromParcel(parcel: Parcel): AllowanceRowItem {
            // Each readString call fills the next constructor argument by position. The last one
            // is unwrapped with !! because selected cannot be null, and a null value there throws.
            return AllowanceRowItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AllowanceRowItem?> {
            return arrayOfNulls(size)
        }
    }
}

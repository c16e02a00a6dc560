/*
 * Holds one product entry with a name, price, code, two flags and a promotion label and colour,
 * all kept as JSON strings. It is a data class, so DeviceDetails compares its four PlanProtection
 * fields by these seven values.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanProtection(
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("bestPrice")
    val bestPrice: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("editEnabled")
    val editEnabled: String?,
    @SerializedName("deleteEnabled")
    val deleteEnabled: String?,
    @SerializedName("promoLabel")
    val promoLabel: String?,
    @SerializedName("promoColour")
    val promoColour: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "MixedOrderSummaryPlanProtection(productName=$productName, bestPrice=$bestPrice, productCode=$productCode, editEnabled=$editEnabled, deleteEnabled=$deleteEnabled, promoLabel=$promoLabel, promoColour=$promoColour)"
    }

    /**
     * Seven strings are written in declaration order, and the creator below reads them back by
     * position. A new field must be added at the same place in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(bestPrice)
        parcel.writeString(productCode)
        parcel.writeString(editEnabled)
        parcel.writeString(deleteEnabled)
        parcel.writeString(promoLabel)
        parcel.writeString(promoColour)
    }

    class PlanProtectionCreator : Parcelable.Creator<PlanProtection> {
        /**
         * A null written by writeString reads back as null, so values absent from the JSON stay
         * null after the round trip.
         */
        override fun createFromParcel(parcel: Parcel): PlanProtection =
            with(parcel) { PlanProtection(readString(), readString(), readString(), readString(), readString(), readString(), readString()) }

        override fun newArray(size: Int): Array<PlanProtection?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanProtection> =
            PlanProtectionCreator()
    }
}

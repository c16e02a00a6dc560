/*
 * Describes one selectable service line with its price, quantity and selection state, read from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel flattens the
 * sixteen properties in constructor order, and ProServiceItemCreator rebuilds an instance by
 * reading them back in that same order, so the two sequences must be changed together. qty,
 * checkboxSelected, maxQuantity and localMaxQtyReached are vars so they can be updated after
 * parsing, while the rest stay fixed.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Counts and limits such as qty, minNoOfLicenses and maxQuantity are kept as the strings received.
 * Because equals and hashCode include the vars, changing qty or checkboxSelected changes the
 * item's hash, so mutate an item only while it is not a key in a hash-based set or map.
 */
data class ProServiceListItem(
    @SerializedName("priceValue") val priceValue: String?,
    @SerializedName("licenseName") val licenseName: String?,
    @SerializedName("qtyLbl") val qtyLabel: String?,
    @SerializedName("minNoOfLicenses") val minNoOfLicenses: String?,
    @SerializedName("qty") var qty: String?,
    @SerializedName("licenseId") val licenseId: String?,
    @SerializedName("priceFrequency") val priceFrequency: String?,
    @SerializedName("pppid") val ppId: String?,
    @SerializedName("ppUnit") val ppUnit: String?,
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("productDescription") val productDescription: String?,
    @SerializedName("checkboxSelected") var checkboxSelected: Boolean,
    @SerializedName("showQty") val showQty: Boolean,
    @SerializedName("maxQuantity") var maxQuantity: String?,
    @SerializedName("localMaxQtyReached") var localMaxQtyReached: Boolean
) : Parcelable {
    override fun toString(): String {
        return "BussProfessionalServicelistItem(priceValue=$priceValue, licenseName=$licenseName, qtyLbl=$qtyLabel, minNoOfLicenses=$minNoOfLicenses, qty=$qty, licenseId=$licenseId, priceFrequency=$priceFrequency, pppid=$ppId, ppUnit=$ppUnit, contentId=$contentId, contentType=$contentType, productDescription=$productDescription, checkboxSelected=$checkboxSelected, showQty=$showQty, maxQuantity=$maxQuantity, localMaxQtyReached=$localMaxQtyReached)"
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ProServiceListItem> = ProServiceItemCreator()
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(priceValue)
        out.writeString(licenseName)
        out.writeString(qtyLabel)
        out.writeString(minNoOfLicenses)
        out.writeString(qty)
        out.writeString(licenseId)
        out.writeString(priceFrequency)
        out.writeString(ppId)
        out.writeString(ppUnit)
        out.writeString(contentId)
        out.writeString(contentType)
        out.writeString(productDescription)
        // Each boolean is written as an int, 1 for true and 0 for false, and read back with != 0.
        // For example, a checkboxSelected of true writes 1, and reading 1 gives true again.
        out.writeInt(if (checkboxSelected) 1 else 0)
        out.writeInt(if (showQty) 1 else 0)
        out.writeString(maxQuantity)
        out.writeInt(if (localMaxQtyReached) 1 else 0)
    }

    class ProServiceItemCreator : Creator<ProServiceListItem> {
        override fun createFromParcel(parcel: Parcel): ProServiceListItem = ProServiceListItem(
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
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProServiceListItem?> = arrayOfNulls(size)
    }
}

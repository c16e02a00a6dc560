/*
 * Immutable Parcelable value of twelve fields, eleven nullable strings and one Boolean, filled by
 * Gson from the annotated JSON keys. Equality and hashing cover all twelve fields. writeToParcel
 * flattens an instance, and LicenseItemCreator rebuilds it, so the two must keep exactly the same
 * field order.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LicenseItem(
    @SerializedName("itemId") val itemId: String?,
    @SerializedName("itemName") val itemName: String?,
    @SerializedName("qtyLabel") val qtyLabel: String?,
    @SerializedName("itemPriceLabel") val itemPriceLabel: String?,
    @SerializedName("licenseExpiryLblText") val licenseExpiryLblText: String?,
    @SerializedName("licenseExpiryDate") val licenseExpiryDate: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("autoRenewFlag") val autoRenewFlag: Boolean,
    @SerializedName("pricePlanId") val pricePlanId: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("contentID") val contentID: String?,
    @SerializedName("licenseTerm") val licenseTerm: String?
) : Parcelable {
    /**
     * All twelve fields must match; the strings compare by content, with null equal only to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseItem) return false

        if (itemId != other.itemId) return false
        if (itemName != other.itemName) return false
        if (qtyLabel != other.qtyLabel) return false
        if (itemPriceLabel != other.itemPriceLabel) return false
        if (licenseExpiryLblText != other.licenseExpiryLblText) return false
        if (licenseExpiryDate != other.licenseExpiryDate) return false
        if (quantity != other.quantity) return false
        if (autoRenewFlag != other.autoRenewFlag) return false
        if (pricePlanId != other.pricePlanId) return false
        if (contentType != other.contentType) return false
        if (contentID != other.contentID) return false
        if (licenseTerm != other.licenseTerm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (qtyLabel?.hashCode() ?: 0)
        result = 31 * result + (itemPriceLabel?.hashCode() ?: 0)
        result = 31 * result + (licenseExpiryLblText?.hashCode() ?: 0)
        result = 31 * result + (licenseExpiryDate?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        // True adds 1 and false adds 0. Four more multiplications by 31 follow, so two items
        // differing only in this flag get hashes 923521 apart.
        result = 31 * result + (if (autoRenewFlag) 1 else 0)
        result = 31 * result + (pricePlanId?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (contentID?.hashCode() ?: 0)
        result = 31 * result + (licenseTerm?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussLicenseItemList(itemId=$itemId, itemName=$itemName, qtyLabel=$qtyLabel, itemPriceLabel=$itemPriceLabel, licenseExpiryLblText=$licenseExpiryLblText, licenseExpiryDate=$licenseExpiryDate, quantity=$quantity, autoRenewFlag=$autoRenewFlag, pricePlanId=$pricePlanId, contentType=$contentType, contentID=$contentID, licenseTerm=$licenseTerm)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(itemId)
            writeString(itemName)
            writeString(qtyLabel)
            writeString(itemPriceLabel)
            writeString(licenseExpiryLblText)
            writeString(licenseExpiryDate)
            writeString(quantity)
            // Parcel is written here with writeInt as 1 or 0, and the reader treats any nonzero
            // value as true.
            writeInt(if (autoRenewFlag) 1 else 0)
            writeString(pricePlanId)
            writeString(contentType)
            writeString(contentID)
            writeString(licenseTerm)
        }
    }

    class LicenseItemCreator : Parcelable.Creator<LicenseItem> {
        override fun createFromParcel(parcel: Parcel): LicenseItem {
            // Arguments are read in the same sequence writeToParcel writes them, with the eighth
            // read being the int for autoRenewFlag; reading out of order would shift every later
            // string into the wrong field.
            return LicenseItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested length, which Android fills when it
         * unmarshals arrays of this type.
         */
        override fun newArray(size: Int): Array<LicenseItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseItem> = LicenseItemCreator()
    }
}

/*
 * Describes one license product offered for purchase: its name, price text, selectable
 * LicenseOption entries, quantity limits, labels, and several flags and texts whose names start
 * with local. Gson fills it from JSON by the annotated names, and the same object can travel
 * through a Parcel. writeToParcel lays the fields out in a fixed sequence. It writes the nested
 * options list as a presence flag, a count and then each option's own record.
 * CREATOR.createFromParcel reads that exact sequence back, so the two must be edited together or
 * every later field shifts. equals and hashCode cover every field, including the nested options.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * minQty, qty, maxQty and localMaxCartCount are strings, so callers must parse them before doing
 * arithmetic. maxQtyDupe has no SerializedName, so Gson matches it under its own name, maxQtyDupe.
 * The var fields can change after parsing, and such changes alter equals and hashCode.
 */
class LicenseListItem (@SerializedName("licenseId") val licenseId: String?,
                       @SerializedName("licenseName") val licenseName: String?,
                       @SerializedName("licenseOptionsLbl") val licenseOptionsLabel: String?,
                       @SerializedName("priceTagText") val priceTagText: String?,
                       @SerializedName("priceValue") val priceValue: String?,
                       @SerializedName("priceFrequency") val priceFrequency: String?,
                       @SerializedName("licenseOptions") val licenseOptions: List<LicenseOption>?,
                       @SerializedName("qtyErrorMessage") val qtyErrorMessage: String?,
                       @SerializedName("minQty") var minQty: String?,
                       @SerializedName("qty") var qty: String?,
                       @SerializedName("qtyLbl") val qtyLabel: String?,
                       @SerializedName("productDescription") val productDescription: String?,
                       @SerializedName("checkboxSelected") var checkboxSelected: Boolean,
                       @SerializedName("contentID") var contentId: String?,
                       @SerializedName("contentType") var contentType: String?,
                       @SerializedName("maxQty") var maxQty: String?,
                       var maxQtyDupe: String?,
                       @SerializedName("localMaxQtyReached") var localMaxQtyReached: Boolean,
                       @SerializedName("localAutoRenewFlagChecked") var localAutoRenewFlagChecked: Boolean,
                       @SerializedName("localAutoRenewalDisable") var localAutoRenewalDisable: Boolean,
                       @SerializedName("localAutoRenewalText") var localAutoRenewalText: String?,
                       @SerializedName("localMaxCartCount") var localMaxCartCount : String?
) : Parcelable {
    // Compares field by field and returns at the first difference. Strings compare as text, so a
    // qty of "5" and one of "05" make two items unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is LicenseListItem)
            return false

        if (licenseId != other.licenseId)
            return false
        if (licenseName != other.licenseName)
            return false
        if (licenseOptionsLabel != other.licenseOptionsLabel)
            return false
        if (priceTagText != other.priceTagText)
            return false
        if (priceValue != other.priceValue)
            return false
        if (priceFrequency != other.priceFrequency)
            return false
        // List equality needs the same size and equal LicenseOption values in the same order. A
        // null list equals only another null list, while an empty list equals any empty list.
        if (licenseOptions != other.licenseOptions)
            return false
        if (qtyErrorMessage != other.qtyErrorMessage)
            return false
        if (minQty != other.minQty)
            return false
        if (qty != other.qty)
            return false
        if (qtyLabel != other.qtyLabel)
            return false
        if (productDescription != other.productDescription)
            return false
        if (checkboxSelected != other.checkboxSelected)
            return false
        if (contentId != other.contentId)
            return false
        if (contentType != other.contentType)
            return false
        if (maxQty != other.maxQty)
            return false
        if (maxQtyDupe != other.maxQtyDupe)
            return false
        if (localMaxQtyReached != other.localMaxQtyReached)
            return false
        if (localAutoRenewFlagChecked != other.localAutoRenewFlagChecked)
            return false
        if (localAutoRenewalDisable != other.localAutoRenewalDisable)
            return false
        if (localAutoRenewalText != other.localAutoRenewalText)
            return false
        if (localMaxCartCount != other.localMaxCartCount)
            return false

        return true
    }

    // Folds the same fields in the same order as equals. Each step is 31 times the running value
    // plus the field's hash, with 0 for null. Keeping equals and hashCode in sync is what makes
    // equal items hash alike.
    override fun hashCode(): Int {
        var result = licenseId?.hashCode() ?: 0
        result = 31 * result + (licenseName?.hashCode() ?: 0)
        result = 31 * result + (licenseOptionsLabel?.hashCode() ?: 0)
        result = 31 * result + (priceTagText?.hashCode() ?: 0)
        result = 31 * result + (priceValue?.hashCode() ?: 0)
        result = 31 * result + (priceFrequency?.hashCode() ?: 0)
        result = 31 * result + (licenseOptions?.hashCode() ?: 0)
        result = 31 * result + (qtyErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (minQty?.hashCode() ?: 0)
        result = 31 * result + (qty?.hashCode() ?: 0)
        result = 31 *result  + (qtyLabel?.hashCode() ?: 0)
        result = 31 * result + (productDescription?.hashCode() ?: 0)
        // A boolean field adds 1 for true and 0 for false.
        result = 31 * result + (if (checkboxSelected) 1 else 0)
        result = 31 * result + (contentId?.hashCode() ?: 0)
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (maxQty?.hashCode() ?: 0)
        result = 31 * result + (maxQtyDupe?.hashCode() ?: 0)
        result = 31 * result + (if (localMaxQtyReached) 1 else 0)
        result = 31 * result + (if (localAutoRenewFlagChecked) 1 else 0)
        result = 31 * result + (if (localAutoRenewalDisable) 1 else 0)
        result = 31 * result + (localAutoRenewalText?.hashCode() ?: 0)
        result = 31 * result + (localMaxCartCount?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "LicensesListItem(" +
                "licenseId=$licenseId, " +
                "licenseName=$licenseName, " +
                "licenseOptionsLbl=$licenseOptionsLabel, " +
                "priceTagText=$priceTagText, " +
                "priceValue=$priceValue, " +
                "priceFrequency=$priceFrequency, " +
                "licenseOptions=$licenseOptions, " +
                "qtyErrorMessage=$qtyErrorMessage, " +
                "minQty=$minQty, " +
                "qty=$qty, " +
                "qtyLbl=$qtyLabel, " +
                "productDescription=$productDescription, " +
                "checkboxSelected=$checkboxSelected, " +
                "contentID=$contentId, " +
                "contentType=$contentType, " +
                "maxQty=$maxQty, " +
                "maxQtyDupe=$maxQtyDupe, " +
                "localMaxQtyReached=$localMaxQtyReached, " +
                "localAutoRenewFlagChecked=$localAutoRenewFlagChecked, " +
                "localAutoRenewalDisable=$localAutoRenewalDisable, " +
                "localAutoRenewalText=$localAutoRenewalText, " +
                "localMaxCartCount=$localMaxCartCount)"
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Strings go out with writeString and booleans as ints of 1 or 0, because createFromParcel
    // expects an int at exactly those positions.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licenseId)
        dest.writeString(licenseName)
        dest.writeString(licenseOptionsLabel)
        dest.writeString(priceTagText)
        dest.writeString(priceValue)
        dest.writeString(priceFrequency)

        // A leading 0 marks a null list, so the reader can restore null rather than an empty list.
        // For two options the stream is 1, 2, then the two option records. For an empty list it is
        // 1, 0.
        if (licenseOptions == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(licenseOptions!!.size)
            // Each option appends its fields inline with no separator, so the reader must consume
            // them through LicenseOption.CREATOR in the same order.
            licenseOptions!!.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(qtyErrorMessage)
        dest.writeString(minQty)
        dest.writeString(qty)
        dest.writeString(qtyLabel)
        dest.writeString(productDescription)
        dest.writeInt(if (checkboxSelected) { 1 } else { 0 })
        dest.writeString(contentId)
        dest.writeString(contentType)
        dest.writeString(maxQty)
        dest.writeString(maxQtyDupe)
        dest.writeInt(if (localMaxQtyReached) 1 else 0)
        dest.writeInt(if (localAutoRenewFlagChecked) 1 else 0)
        dest.writeInt(if (localAutoRenewalDisable) 1 else 0)
        dest.writeString(localAutoRenewalText)
        dest.writeString(localMaxCartCount)
    }

    companion object CREATOR : Parcelable.Creator<LicenseListItem> {
        /**
         * Reads in the same order writeToParcel wrote. The local vals keep that order visible
         * before the constructor call.
         */
        override fun createFromParcel(parcel: Parcel): LicenseListItem {
            val licenseId = parcel.readString()
            val licenseName = parcel.readString()
            val licenseOptionsLabel = parcel.readString()
            val priceTagText = parcel.readString()
            val priceValue = parcel.readString()
            val priceFrequency = parcel.readString()
            // A flag of 0 gives null. Any other flag is followed by the count, so an empty list
            // comes back as an empty ArrayList, not null.
            val licenseOptions: ArrayList<LicenseOption>? = if (parcel.readInt() == 0) { null } else {
                val licenseOptionsSize = parcel.readInt()
                val licenseOptionsFill = ArrayList<LicenseOption>(licenseOptionsSize)
                repeat(licenseOptionsSize) {
                    // Each call consumes exactly one option's fields. This leaves the parcel at
                    // the next option, or at qtyErrorMessage after the last one.
                    licenseOptionsFill.add(LicenseOption.CREATOR.createFromParcel(parcel))
                }
                licenseOptionsFill
            }
            val qtyErrorMessage = parcel.readString()
            val minQty = parcel.readString()
            val qty = parcel.readString()
            val qtyLabel = parcel.readString()
            val productDescription = parcel.readString()
            // Any nonzero int reads as true, so the 1 written for true round-trips.
            val checkBoxSelected = parcel.readInt() != 0
            val contentId = parcel.readString()
            val contentType = parcel.readString()
            val maxQty = parcel.readString()
            val maxQtyDupe =  parcel.readString()
            val localMaxQtyReached =  parcel.readInt() != 0
            val localAutoRenewFlagChecked =  parcel.readInt() != 0
            val localAutoRenewalDisable =  parcel.readInt() != 0
            val localAutoRenewalText =  parcel.readString()
            val localMaxCartCount =  parcel.readString()

            // Arguments must follow the constructor's parameter order. Swapping two string
            // arguments here would still compile but would put values into the wrong fields.
            return LicenseListItem(licenseId, licenseName, licenseOptionsLabel, priceTagText, priceValue, priceFrequency,
                    licenseOptions, qtyErrorMessage, minQty, qty, qtyLabel, productDescription, checkBoxSelected,
                    contentId, contentType, maxQty, maxQtyDupe, localMaxQtyReached, localAutoRenewFlagChecked,
                    localAutoRenewalDisable, localAutoRenewalText, localMaxCartCount)
        }

        /**
         * Returns an array of nulls for the platform to fill with unparcelled items.
         */
        override fun newArray(size: Int): Array<LicenseListItem?> {
            return arrayOfNulls(size)
        }
    }
}

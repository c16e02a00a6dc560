/*
 * Represents one pricing choice for a license: price, frequency, unit, selection state,
 * auto-renewal settings and quantity bounds, read from JSON by the annotated names. It compares by
 * value and travels through a Parcel, where writeToParcel and CREATOR.createFromParcel share one
 * field order. LicenseListItem embeds these records inline in its own parcel. Any change to that
 * order therefore also shifts what LicenseListItem reads after its options.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only autoRenewalDisable is a real boolean. selected and autoRenewalEnabled come from isSelected
 * and isAutoRenewalEnabled as strings, and the quantity fields are strings too, so all of these
 * compare as text. selected is the only var, so selection can change after parsing, and changing
 * it alters equals and hashCode.
 */
class LicenseOption (@SerializedName("licensePrice") val licensePrice: String?,
                     @SerializedName("licenseFrequency") val licenseFrequency: String?,
                     @SerializedName("pppid") val pppid: String?,
                     @SerializedName("ppUnit") val ppUnit: String?,
                     @SerializedName("isSelected") var selected: String?,
                     @SerializedName("autoRenewalDisable") val autoRenewalDisable: Boolean,
                     @SerializedName("autoRenewalText") val autoRenewalText: String?,
                     @SerializedName("isAutoRenewalEnabled") val autoRenewalEnabled: String?,
                     @SerializedName("minNoOfLicenses") val minNoOfLicenses: String?,
                     @SerializedName("quantity") val quantity: String?,
                     @SerializedName("maxQuantity") val maxQuantity: String?
) : Parcelable {
    /**
     * Checks every field in turn, so two options that differ only in selected are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicenseOption) return false

        if (licensePrice != other.licensePrice) return false
        if (licenseFrequency != other.licenseFrequency) return false
        if (pppid != other.pppid) return false
        if (ppUnit != other.ppUnit) return false
        if (selected != other.selected) return false
        if (autoRenewalDisable != other.autoRenewalDisable) return false
        if (autoRenewalText != other.autoRenewalText) return false
        if (autoRenewalEnabled != other.autoRenewalEnabled) return false

        if (minNoOfLicenses != other.minNoOfLicenses) return false
        if (quantity != other.quantity) return false
        if (maxQuantity != other.maxQuantity) return false

        return true
    }

    /**
     * Uses the same fields and order as equals, folding each with the multiplier 31. Example: with
     * every string null and autoRenewalDisable true, the boolean contributes 1. The five later
     * fields each multiply by 31, so the result is 31^5 = 28629151.
     */
    override fun hashCode(): Int {
        var result = licensePrice?.hashCode() ?: 0
        result = 31 * result + (licenseFrequency?.hashCode() ?: 0)
        result = 31 * result + (pppid?.hashCode() ?: 0)
        result = 31 * result + (ppUnit?.hashCode() ?: 0)
        result = 31 * result + (selected?.hashCode() ?: 0)
        result = 31 * result + (if (autoRenewalDisable) 1 else 0)
        result = 31 * result + (autoRenewalText?.hashCode() ?: 0)
        result = 31 * result + (autoRenewalEnabled?.hashCode() ?: 0)

        result = 31 * result + (minNoOfLicenses?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (maxQuantity?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "LicenseOptionsItem(licensePrice=$licensePrice, licenseFrequency=$licenseFrequency, pppid=$pppid, ppUnit=$ppUnit, isSelected=$selected, autoRenewalDisable=$autoRenewalDisable, autoRenewalText=$autoRenewalText, isAutoRenewalEnabled=$autoRenewalEnabled, minNoOfLicenses=$minNoOfLicenses, quantity=$quantity, maxQuantity=$maxQuantity)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(licensePrice)
        dest.writeString(licenseFrequency)
        dest.writeString(pppid)
        dest.writeString(ppUnit)
        dest.writeString(selected)
        // The boolean is stored as an int. createFromParcel reads it back at the same sixth
        // position.
        dest.writeInt(if (autoRenewalDisable) { 1 } else { 0 })
        dest.writeString(autoRenewalText)
        dest.writeString(autoRenewalEnabled)

        dest.writeString(minNoOfLicenses)
        dest.writeString(quantity)
        dest.writeString(maxQuantity)
    }

    companion object CREATOR : Parcelable.Creator<LicenseOption> {
        override fun createFromParcel(parcel: Parcel): LicenseOption {
            // Kotlin evaluates these arguments left to right, so the reads happen in write order:
            // five strings, then the int for autoRenewalDisable, then five more strings.
            return LicenseOption(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LicenseOption?> {
            return arrayOfNulls(size)
        }
    }

}

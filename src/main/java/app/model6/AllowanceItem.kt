/*
 * Describes one allowance choice as fifteen values: fourteen nullable strings plus a nullable
 * SelectionOption in uiProperties. Gson fills it from JSON through the field annotations, and
 * Android rebuilds it from a Parcel through CREATOR, whose createFromParcel must read the values
 * in the exact order writeToParcel writes them. isSelected is the only non-null property. hashCode
 * relies on this by hashing it without a null check, and createFromParcel relies on it by forcing
 * its read with !!. equals, hashCode and toString all span the same fifteen fields.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import app.feature.SelectionOption
import com.google.gson.annotations.SerializedName

/**
 * Values such as price, finalPrice and hasSharePlan are held as strings, so any numeric or boolean
 * use needs parsing by the caller.
 */
class AllowanceItem(
        @field:SerializedName("shortDescription") val shortDescription: String?,
        @field:SerializedName("price") val price: String?,
        @field:SerializedName("twoYearBillingCode") val twoYearBillingCode: String?,
        @field:SerializedName("longDescription") val longDescription: String?,
        @field:SerializedName("additionalMinuteFee") val additionalMinuteFee: String?,
        @field:SerializedName("finalPrice") val finalPrice: String?,
        @field:SerializedName("planId") val planId: String?,
        @field:SerializedName("planName") val planName: String?,
        @field:SerializedName("planDesc") val planDesc: String?,
        @field:SerializedName("linePackageId") val linePackageId: String?,
        @field:SerializedName("hasSharePlan") val hasSharePlan: String?,
        @field:SerializedName("categoryId") val categoryId: String?,
        @field:SerializedName("planPrice") val planPrice: String?,
        @field:SerializedName("uiProperties") val uiProperties: SelectionOption?,
        @field:SerializedName("isSelected") private val isSelected: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks fields in declaration order and returns at the first mismatch. uiProperties is
     * compared with SelectionOption's own equals, so that class's notion of equality carries into
     * this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AllowanceItem) {
            return false
        }

        if (shortDescription != other.shortDescription) {
            return false
        }

        if (price != other.price) {
            return false
        }

        if (twoYearBillingCode != other.twoYearBillingCode) {
            return false
        }

        if (longDescription != other.longDescription) {
            return false
        }

        if (additionalMinuteFee != other.additionalMinuteFee) {
            return false
        }

        if (finalPrice != other.finalPrice) {
            return false
        }

        if (planId != other.planId) {
            return false
        }

        if (planName != other.planName) {
            return false
        }

        if (planDesc != other.planDesc) {
            return false
        }

        if (linePackageId != other.linePackageId) {
            return false
        }

        if (hasSharePlan != other.hasSharePlan) {
            return false
        }

        if (categoryId != other.categoryId) {
            return false
        }

        if (planPrice != other.planPrice) {
            return false
        }

        if (uiProperties != other.uiProperties) {
            return false
        }

        // isSelected is compared as a plain String, so case and spacing differences make two items
        // unequal.
        return if (isSelected != other.isSelected) {
            false
        } else true

    }

    /**
     * Folds fields in the same order equals checks them, each step being result = 31 * result +
     * hash with null as 0. Objects equal under equals therefore get equal hashes, and the running
     * value overflows Int silently.
     */
    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + if (shortDescription != null) shortDescription.hashCode() else 0
        result = 31 * result + if (price != null) price.hashCode() else 0
        result = 31 * result + if (twoYearBillingCode != null) twoYearBillingCode.hashCode() else 0
        result = 31 * result + if (longDescription != null) longDescription.hashCode() else 0
        result = 31 * result + if (additionalMinuteFee != null) additionalMinuteFee.hashCode() else 0
        result = 31 * result + if (finalPrice != null) finalPrice.hashCode() else 0
        result = 31 * result + if (planId != null) planId.hashCode() else 0
        result = 31 * result + if (planName != null) planName.hashCode() else 0
        result = 31 * result + if (planDesc != null) planDesc.hashCode() else 0
        result = 31 * result + if (linePackageId != null) linePackageId.hashCode() else 0
        result = 31 * result + if (hasSharePlan != null) hasSharePlan.hashCode() else 0
        result = 31 * result + if (categoryId != null) categoryId.hashCode() else 0
        result = 31 * result + if (planPrice != null) planPrice.hashCode() else 0
        result = 31 * result + if (uiProperties != null) uiProperties.hashCode() else 0
        // No null check here, since isSelected is the one property declared non-null.
        result = 31 * result + isSelected.hashCode()

        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("AllowanceItem(")
        sb.append("shortDescription=").append(shortDescription)
        sb.append(", price=").append(price)
        sb.append(", twoYearBillingCode=").append(twoYearBillingCode)
        sb.append(", longDescription=").append(longDescription)
        sb.append(", additionalMinuteFee=").append(additionalMinuteFee)
        sb.append(", finalPrice=").append(finalPrice)
        sb.append(", planId=").append(planId)
        sb.append(", planName=").append(planName)
        sb.append(", planDesc=").append(planDesc)
        sb.append(", linePackageId=").append(linePackageId)
        sb.append(", hasSharePlan=").append(hasSharePlan)
        sb.append(", categoryId=").append(categoryId)
        sb.append(", planPrice=").append(planPrice)
        sb.append(", uiProperties=").append(uiProperties)
        // The label reads selected rather than isSelected, so searches in log output must use that
        // key.
        sb.append(", selected=").append(isSelected)
        sb.append(")")

        return sb.toString()
    }

    /**
     * The order here defines the parcel layout: thirteen strings, then uiProperties, then
     * isSelected. createFromParcel mirrors it, so a new field must be inserted at the same
     * position on both sides.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shortDescription)
        out.writeString(price)
        out.writeString(twoYearBillingCode)
        out.writeString(longDescription)
        out.writeString(additionalMinuteFee)
        out.writeString(finalPrice)
        out.writeString(planId)
        out.writeString(planName)
        out.writeString(planDesc)
        out.writeString(linePackageId)
        out.writeString(hasSharePlan)
        out.writeString(categoryId)
        out.writeString(planPrice)
        // writeParcelable records the object's class name before its data, so a null uiProperties
        // is written as a null marker and read back as null.
        out.writeParcelable(uiProperties, flags)
        out.writeString(isSelected)
    }

    /**
     * Holds no state, so the single instance in CREATOR serves every unparcel call.
     */
    class AllowanceItemCreator : Parcelable.Creator<AllowanceItem> {
        override fun createFromParcel(parcel: Parcel): AllowanceItem {
            // Named arguments are still evaluated in source order, and that order, not the names,
            // fixes which parcel slot each field reads. uiProperties resolves its class through
            // this class's loader, and isSelected is forced with !!, so a null in its slot throws.
            return AllowanceItem(shortDescription = parcel.readString(),
                    price = parcel.readString(),
                    twoYearBillingCode = parcel.readString(),
                    longDescription = parcel.readString(),
                    additionalMinuteFee = parcel.readString(),
                    finalPrice = parcel.readString(),
                    planId = parcel.readString(),
                    planName = parcel.readString(),
                    planDesc = parcel.readString(),
                    linePackageId = parcel.readString(),
                    hasSharePlan = parcel.readString(),
                    categoryId = parcel.readString(),
                    planPrice = parcel.readString(),
                    uiProperties = parcel.readParcelable(AllowanceItem::class.java.classLoader),
                    isSelected = parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size for Android to fill when unparcelling
         * arrays.
         */
        override fun newArray(size: Int): Array<AllowanceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AllowanceItem> =
                AllowanceItemCreator()
    }
}

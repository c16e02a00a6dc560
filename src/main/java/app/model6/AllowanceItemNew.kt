/*
 * Describes one allowance choice like AllowanceItem but adds retailPrice, listPrice, two boolean
 * flags and linkTitleLearnMore, for twenty values in all. Gson fills it from JSON, and Android
 * rebuilds it from a Parcel via CREATOR, whose createFromParcel must read each value in the exact
 * order and type that writeToParcel writes it. Booleans travel through the parcel as ints 1 or 0.
 * isSelected and linkTitleLearnMore are var, and because equals and hashCode include them,
 * changing either one changes both equality and the hash.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import app.feature.SelectionOption
import com.google.gson.annotations.SerializedName

/**
 * linkTitleLearnMore has no SerializedName, so Gson matches it by its field name under whatever
 * naming policy is configured. The private price and id fields cannot be read outside the class
 * and show up only through equals, hashCode, toString and the parcel.
 */
class AllowanceItemNew(
        @field:SerializedName("shortDescription") val shortDescription: String?,
        @field:SerializedName("price") private val price: String?,
        @field:SerializedName("twoYearBillingCode") val twoYearBillingCode: String?,
        @field:SerializedName("longDescription") val longDescription: String?,
        @field:SerializedName("additionalMinuteFee") val additionalMinuteFee: String?,
        @field:SerializedName("retailPrice") private val retailPrice: String?,
        @field:SerializedName("listPrice") val listPrice: String?,
        @field:SerializedName("finalPrice") val finalPrice: String?,
        @field:SerializedName("planId") private val planId: String?,
        @field:SerializedName("planName") val planName: String?,
        @field:SerializedName("planDesc") private val planDesc: String?,
        @field:SerializedName("linePackageId") val linePackageId: String?,
        @field:SerializedName("hasSharePlan") val hasSharePlan: String?,
        @field:SerializedName("categoryId") private val categoryId: String?,
        @field:SerializedName("planPrice") private val planPrice: String?,
        @field:SerializedName("uiProperties") val uiProperties: SelectionOption?,
        @field:SerializedName("isSelected") var isSelected: String,
        @field:SerializedName("promoEligible") val promoEligible: Boolean,
        var linkTitleLearnMore: String?,
        @field:SerializedName("ecoAdjustCharge") val ecoAdjustCharge: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Walks all twenty fields in declaration order and returns false at the first difference, so
    // private fields count toward equality even though callers cannot read them.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AllowanceItemNew) {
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

        if (retailPrice != other.retailPrice) {
            return false
        }

        if (listPrice != other.listPrice) {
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

        // Because isSelected is mutable, an item can stop equalling a copy taken before it was
        // changed.
        if (isSelected != other.isSelected) {
            return false
        }

        // Booleans compare directly, since promoEligible and ecoAdjustCharge have no null state.
        if (promoEligible != other.promoEligible) {
            return false
        }

        if (linkTitleLearnMore != other.linkTitleLearnMore) {
            return false
        }

        return if (ecoAdjustCharge != other.ecoAdjustCharge) {
            false
        } else true

    }

    // Mixes fields in the same order as equals, using result = 31 * result + hash with null as 0.
    // Keep items out of hashed sets and map keys while isSelected or linkTitleLearnMore may
    // change, since the stored hash would no longer match.
    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + if (shortDescription != null) shortDescription.hashCode() else 0
        result = 31 * result + if (price != null) price.hashCode() else 0
        result = 31 * result + if (twoYearBillingCode != null) twoYearBillingCode.hashCode() else 0
        result = 31 * result + if (longDescription != null) longDescription.hashCode() else 0
        result = 31 * result + if (additionalMinuteFee != null) additionalMinuteFee.hashCode() else 0
        result = 31 * result + if (retailPrice != null) retailPrice.hashCode() else 0
        result = 31 * result + if (listPrice != null) listPrice.hashCode() else 0
        result = 31 * result + if (finalPrice != null) finalPrice.hashCode() else 0
        result = 31 * result + if (planId != null) planId.hashCode() else 0
        result = 31 * result + if (planName != null) planName.hashCode() else 0
        result = 31 * result + if (planDesc != null) planDesc.hashCode() else 0
        result = 31 * result + if (linePackageId != null) linePackageId.hashCode() else 0
        result = 31 * result + if (hasSharePlan != null) hasSharePlan.hashCode() else 0
        result = 31 * result + if (categoryId != null) categoryId.hashCode() else 0
        result = 31 * result + if (planPrice != null) planPrice.hashCode() else 0
        result = 31 * result + if (uiProperties != null) uiProperties.hashCode() else 0
        result = 31 * result + isSelected.hashCode()
        // Booleans add 1 or 0. If result is 5 before this line, true gives 31 * 5 + 1 = 156 and
        // false gives 155.
        result = 31 * result + if (promoEligible) 1 else 0
        result = 31 * result + if (linkTitleLearnMore != null) linkTitleLearnMore.hashCode() else 0
        result = 31 * result + if (ecoAdjustCharge) 1 else 0

        return result
    }

    // Labels follow the property names except isSelected, which is printed as selected.
    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("AllowanceItemNew(")
        sb.append("shortDescription=").append(shortDescription)
        sb.append(", price=").append(price)
        sb.append(", twoYearBillingCode=").append(twoYearBillingCode)
        sb.append(", longDescription=").append(longDescription)
        sb.append(", additionalMinuteFee=").append(additionalMinuteFee)
        sb.append(", retailPrice=").append(retailPrice)
        sb.append(", listPrice=").append(listPrice)
        sb.append(", finalPrice=").append(finalPrice)
        sb.append(", planId=").append(planId)
        sb.append(", planName=").append(planName)
        sb.append(", planDesc=").append(planDesc)
        sb.append(", linePackageId=").append(linePackageId)
        sb.append(", hasSharePlan=").append(hasSharePlan)
        sb.append(", categoryId=").append(categoryId)
        sb.append(", planPrice=").append(planPrice)
        sb.append(", uiProperties=").append(uiProperties)
        sb.append(", selected=").append(isSelected)
        sb.append(", promoEligible=").append(promoEligible)
        sb.append(", linkTitleLearnMore=").append(linkTitleLearnMore)
        sb.append(", ecoAdjustCharge=").append(ecoAdjustCharge)
        sb.append(")")

        return sb.toString()
    }

    // Writes fifteen strings, then uiProperties, isSelected, promoEligible, linkTitleLearnMore and
    // ecoAdjustCharge. createFromParcel reads the same sequence, so inserting a field on one side
    // only shifts every later value into the wrong slot or type.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shortDescription)
        out.writeString(price)
        out.writeString(twoYearBillingCode)
        out.writeString(longDescription)
        out.writeString(additionalMinuteFee)
        out.writeString(retailPrice)
        out.writeString(listPrice)
        out.writeString(finalPrice)
        out.writeString(planId)
        out.writeString(planName)
        out.writeString(planDesc)
        out.writeString(linePackageId)
        out.writeString(hasSharePlan)
        out.writeString(categoryId)
        out.writeString(planPrice)
        // A null uiProperties is written as a null marker and comes back as null.
        out.writeParcelable(uiProperties, flags)
        out.writeString(isSelected)
        // Encodes the flag as int 1 or 0. The reader maps any nonzero int back to true.
        out.writeInt(if (promoEligible) 1 else 0)
        out.writeString(linkTitleLearnMore)
        out.writeInt(if (ecoAdjustCharge) 1 else 0)
    }

    class AllowanceItemNewCreator : Parcelable.Creator<AllowanceItemNew> {
        /**
         * Named arguments still run top to bottom, so their listed order is the read order.
         * isSelected uses !! and throws if its slot holds null, and uiProperties resolves its
         * class through this class's loader.
         */
        override fun createFromParcel(parcel: Parcel): AllowanceItemNew {
            return AllowanceItemNew(shortDescription = parcel.readString(),
                    price = parcel.readString(),
                    twoYearBillingCode = parcel.readString(),
                    longDescription = parcel.readString(),
                    additionalMinuteFee = parcel.readString(),
                    retailPrice = parcel.readString(),
                    listPrice = parcel.readString(),
                    finalPrice = parcel.readString(),
                    planId = parcel.readString(),
                    planName = parcel.readString(),
                    planDesc = parcel.readString(),
                    linePackageId = parcel.readString(),
                    hasSharePlan = parcel.readString(),
                    categoryId = parcel.readString(),
                    planPrice = parcel.readString(),
                    uiProperties = parcel.readParcelable(AllowanceItemNew::class.java.classLoader),
                    isSelected = parcel.readString()!!,
                    promoEligible = parcel.readInt() != 0,
                    linkTitleLearnMore = parcel.readString(),
                    ecoAdjustCharge = parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls of the given size for Android to fill.
         */
        override fun newArray(size: Int): Array<AllowanceItemNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AllowanceItemNew> =
                AllowanceItemNewCreator()
    }
}

/*
 * Holds a single plan option with an id, name, price and a required selected string. It can be
 * built by Gson from JSON or sent through an Android Parcel. writeToParcel writes the four strings
 * in the same order that createFromParcel reads them back.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * selected is read from the JSON key isSelected. Its Kotlin type is non-null, unlike the other
 * three fields.
 */
class PlanItem(

    @SerializedName("planId")
    val planId: String?,

    @SerializedName("planName")
    val planName: String?,

    @SerializedName("planPrice")
    val planPrice: String?,

    @SerializedName("isSelected")
    var selected: String

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanItem> = PlanItemCreator()
    }

    class PlanItemCreator : Parcelable.Creator<PlanItem> {
        override fun createFromParcel(`in`: Parcel): PlanItem {
            return PlanItem(
                    planId = `in`.readString(),
                    planName = `in`.readString(),
                    planPrice = `in`.readString(),
                    selected = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlanItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlanItem) {
            return false
        }
        if (planId != other.planId) {
            return false
        }
        if (planName != other.planName) {
            return false
        }
        if (planPrice != other.planPrice) {
            return false
        }
        if (selected != other.selected) {
            return false
        }
        return true
    }

    /**
     * selected is hashed without a null fallback because its declared type is non-null. With all
     * three nullable fields null, the result is selected.hashCode().
     */
    override fun hashCode(): Int {
        var _hashcode = planId?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (planName?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (planPrice?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + selected.hashCode()
        return _hashcode
    }

    override fun toString(): String {
        return "PlanType(planId=$planId, planName=$planName, planPrice=$planPrice, selected=$selected)"
    }

    /**
     * The write order is planId, planName, planPrice, selected. It must match the read order in
     * PlanItemCreator exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(planId)
        out.writeString(planName)
        out.writeString(planPrice)
        out.writeString(selected)
    }

    override fun describeContents() = 0
}

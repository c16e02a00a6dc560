/*
 * Holds a plan, its price and its allowances. It can be built by Gson from JSON or sent through an
 * Android Parcel. writeToParcel and createFromParcel must read and write the same fields in the
 * same order: three strings, a null flag, an optional size and items, then selected. Any change to
 * one side has to be mirrored on the other. Otherwise the fields after the change are read from
 * the wrong positions.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * selected has no SerializedName, so Gson matches it to a JSON key with the same name as the
 * field.
 */
class PlanAllowanceItem(

    @SerializedName("planId")
    val planId: String?,

    @SerializedName("planName")
    val planName: String?,

    @SerializedName("planPrice")
    val planPrice: String?,

    @SerializedName("allowanceList")
    val allowanceList: ArrayList<AllowanceItemNew>?,

    var selected: String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanAllowanceItem> = PlanAllowanceItemCreator()
    }

    class PlanAllowanceItemCreator : Parcelable.Creator<PlanAllowanceItem> {
        /**
         * The named arguments are evaluated top to bottom, which is what keeps the reads in the
         * order the values were written.
         */
        override fun createFromParcel(`in`: Parcel): PlanAllowanceItem {
            return PlanAllowanceItem(
                    planId = `in`.readString(),
                    planName = `in`.readString(),
                    planPrice = `in`.readString(),
                    allowanceList = if (`in`.readInt() == 0)
                        null
                    else
                        `in`.readInt().let { size ->
                            ArrayList<AllowanceItemNew>(size).apply {
                                // For a written list of two items the parcel holds 1, then 2, then
                                // the two items. Any nonzero flag is read as "list present".
                                repeat(size) {
                                    add(AllowanceItemNew.CREATOR.createFromParcel(`in`))
                                }
                            }
                        },
                    selected = `in`.readString()
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<PlanAllowanceItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * List equality is decided by ArrayList.equals, which compares AllowanceItemNew elements in
     * order using their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlanAllowanceItem) {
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
        if (allowanceList != other.allowanceList) {
            return false
        }
        if (selected != other.selected) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var _hashcode = planId?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (planName?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (planPrice?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (allowanceList?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (selected?.hashCode() ?: 0)
        return _hashcode
    }

    override fun toString(): String {
        return "PlanAndAllowanceItem(planId=$planId, planName=$planName, planPrice=$planPrice, allowanceList=$allowanceList, selected=$selected)"
    }

    /**
     * Each allowance item is written with its own writeToParcel, so the CREATOR of
     * AllowanceItemNew must read exactly what that method writes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(planId)
        out.writeString(planName)
        out.writeString(planPrice)
        // 0 marks a null list, 1 is followed by the size and the items
        if (allowanceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(allowanceList.size)
            allowanceList.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(selected)
    }

    /**
     * 0 means the parcel contains no file descriptors.
     */
    override fun describeContents() = 0
}

/*
 * Carries a condition string and an index, mapped from JSON by Gson and passed as a Parcelable.
 * The creator must read the fields in the order writeToParcel writes them: the string, then a
 * flag, then the index only when it is present.
 */
package ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class ConditionOption(
    @SerializedName("condition")
    var condition: String? = "",

    @SerializedName("index")
    var index: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(condition)
        // A 0/1 flag marks whether the index value follows
        val currentIndex = index
        if (currentIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(currentIndex)
        }
    }

    class ConditionOptionCreator : Parcelable.Creator<ConditionOption> {
        override fun createFromParcel(parcel: Parcel): ConditionOption {
            // Arguments are evaluated left to right, so the string is read before the flag. For
            // example, index 3 was written as 1 then 3, while a flag of 0 yields null with no
            // further read.
            return ConditionOption(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ConditionOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionOption> = ConditionOptionCreator()
    }
}

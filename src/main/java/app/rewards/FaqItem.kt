package app.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parcelable data class for individual FAQ question-answer pairs
 *
 * @param question The FAQ question text
 * @param answer The corresponding answer text
 * @param expanded Boolean flag for UI expansion state
 */
data class FaqItem(
    @Expose @SerializedName("question") val question: String?,
    @Expose @SerializedName("answer") val answer: String?,
    @Expose @SerializedName("isExpanded") var expanded: Boolean
) : Parcelable {

    /**
     * The object must stay named CREATOR, because Android looks it up by that name when rebuilding
     * a FaqItem from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FaqItem> {
        override fun createFromParcel(parcel: Parcel): FaqItem {
            // The reads must follow the write order in writeToParcel: question, answer, then the
            // flag.
            return FaqItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FaqItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * String representation
     */
    override fun toString(): String {
        return "VBMCFAQ(question=$question, answer=$answer, isExpanded=$expanded)"
    }

    /**
     * Writes this object's data to a Parcel
     *
     * @param out The parcel to write to
     * @param flags Additional flags for parceling
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(question)
        out.writeString(answer)
        // The flag is stored as 1 or 0. On read, any nonzero int counts as true.
        out.writeInt(if (expanded) 1 else 0)
    }
}

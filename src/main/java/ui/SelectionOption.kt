/*
 * Holds one selectable option: its description, SKU list, selected flag, learn-more text and
 * index, mapped from JSON by Gson and passed as a Parcelable. The fields go into the parcel in
 * declaration order, and the creator reads them back in that same order, so both sides must change
 * together.
 */
package ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class SelectionOption(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sku")
    val sku: List<String?>? = null,

    @SerializedName("selected")
    var selected: String? = "N",
    @SerializedName("learnMore")
    val learnMore: String? = null,
    @SerializedName("index")
    val index: Int? = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(description)
        out.writeStringList(sku)
        out.writeString(selected)
        out.writeString(learnMore)
        // A 0/1 flag marks whether the index value follows
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // index is a val, so after the null check it can be written as a plain Int.
            out.writeInt(index)
        }
    }

    class SelectionOptionCreator : Parcelable.Creator<SelectionOption> {
        override fun createFromParcel(parcel: Parcel): SelectionOption {
            // createStringArrayList reads back the list written by writeStringList, and a flag of
            // 0 yields a null index with no further read.
            return SelectionOption(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SelectionOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectionOption> = SelectionOptionCreator()
    }
}

/*
 * Groups a title with a list of NameDescriptionItem entries, read by Gson and passed through
 * Android parcels. The list goes out as a presence flag, then a count, then each item through its
 * own writeToParcel, and CREATOR reads back in that order, so null and empty lists stay distinct.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ItemGroup(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("includedItems") val includedItems: List<NameDescriptionItem>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Flag 0 means a null list; an empty list writes 1 then 0, and a two-item list writes 1, 2
        // and then the two items.
        if (includedItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(includedItems.size)
            includedItems.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemGroup> {
            override fun createFromParcel(parcel: Parcel): ItemGroup {
                val title = parcel.readString()
                val includedItems = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val includedItemsTmp = ArrayList<NameDescriptionItem>(size)
                    repeat(size) {
                        // Each call consumes the two strings that one item's writeToParcel wrote.
                        includedItemsTmp.add(NameDescriptionItem.CREATOR.createFromParcel(parcel))
                    }
                    includedItemsTmp
                }
                return ItemGroup(title, includedItems)
            }

            override fun newArray(size: Int): Array<ItemGroup?> = arrayOfNulls(size)
        }
    }
}

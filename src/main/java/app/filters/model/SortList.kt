/*
 * One selectable option with a key, a checked state, a display name and an optional document
 * count, used by both SortInfo and DeviceFilters lists. Its Parcel layout is: key, checked as 0 or
 * 1, name, then a presence flag and, only when present, the count.
 */
package app.filters.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SortList(
    @SerializedName("key")
    val key: String?,
    @SerializedName("checked")
    var isChecked: Boolean,
    @SerializedName("name")
    val name: String?,
    @SerializedName("docCount")
    val docCount: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SortList> {
        override fun createFromParcel(parcel: Parcel): SortList {
            return SortList(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.run { readInt() },
            )
        }

        override fun newArray(size: Int): Array<SortList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeInt(if (isChecked) 1 else 0)
            writeString(name)
            // A null docCount writes only 0, while a count of 5 writes 1, 5.
            if (docCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(docCount)
            }
        }
    }
}

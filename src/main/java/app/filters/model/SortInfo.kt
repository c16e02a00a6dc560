/*
 * Describes the sort button: its label, the sortable options as SortList entries, a page link, a
 * promo badge, a "sort by" label and a default sort order. Gson fills it from JSON, taking the
 * label from the "title" key. For Parcel transfer the fields are written and read in one fixed
 * order, and the option list is preceded by a presence flag and its size. SortList writes and
 * reads each option inline, so both classes' layouts must agree.
 */
package app.filters.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoBadge

data class SortInfo(
    @SerializedName("title")
    val sortButtonLbl: String?,
    @SerializedName("sortList")
    val sortList: ArrayList<SortList>?,
    @SerializedName("pageLink")
    val pageLink: String?,
    @SerializedName("newPromoObject")
    val newPromoObject: PromoBadge?,
    @SerializedName("sortByLbl")
    val sortByLbl: String?,
    @SerializedName("defaultSortOrder")
    val defaultSortOrder: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SortInfo> {
        override fun createFromParcel(parcel: Parcel): SortInfo {
            return SortInfo(
                parcel.readString(),
                parcel.takeIf { it.readInt() != 0 }?.run {
                    val size = readInt()
                    val sortList = arrayListOf<SortList>()
                    repeat(size) {
                        sortList.add(SortList.CREATOR.createFromParcel(parcel))
                    }
                    sortList
                },
                parcel.readString(),
                parcel.readParcelable(SortInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SortInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.apply {
            writeString(sortButtonLbl)
            if (sortList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: three options write 1, 3, then three SortList records.
                writeInt(sortList?.size!!)
                sortList?.forEach { it.writeToParcel(parcel, flags) }
            }
            writeString(pageLink)
            writeParcelable(newPromoObject, flags)
            writeString(sortByLbl)
            writeString(defaultSortOrder)
        }
    }
}

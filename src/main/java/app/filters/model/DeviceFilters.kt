/*
 * Carries one filter category, which Gson fills from JSON through the SerializedName keys and
 * which travels between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must mirror each other: fields go out and come back in one fixed order.
 * Each nullable Boolean or list is preceded by an int presence flag, which is 0 for null and 1 for
 * present. Nested SortList entries are written inline through their own writeToParcel and CREATOR,
 * so any change to SortList's layout also shifts this one.
 */
package app.filters.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceFilters(
    @SerializedName("categoryName")
    var categoryName: String?,
    @SerializedName("categoryType")
    var categoryType: String?,
    @SerializedName("multiSelect")
    var multiSelect: Boolean?,
    @SerializedName("subCategoryList")
    var subCategoryList: ArrayList<SortList>?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("value1")
    var value1: String?,
    @SerializedName("value2")
    var value2: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DeviceFilters> {
        override fun createFromParcel(parcel: Parcel): DeviceFilters {
            val catName = parcel.readString()
            val catType = parcel.readString()
            // A flag of 0 gives null. Otherwise the next int is the value, so false arrives as the
            // pair 1, 0.
            val multiSel = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            // The count follows the presence flag. An empty list is stored as flag 1 and count 0,
            // and it comes back as an empty list, not null.
            val subCatList = parcel.takeIf { it.readInt() != 0 }?.run {
                val size = readInt()
                val subCatLists = arrayListOf<SortList>()
                repeat(size) {
                    subCatLists.add(SortList.CREATOR.createFromParcel(parcel))
                }
                subCatLists
            }

            // The last three reads fill type, value1 and value2 in that order, matching the final
            // three writes.
            return DeviceFilters(
                catName,
                catType,
                multiSel,
                subCatList,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceFilters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(categoryName)
            writeString(categoryType)
            if (multiSelect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A true multiSelect writes 1, 1, while null writes only 0.
                writeInt(if (multiSelect!!) 1 else 0)
            }
            if (subCategoryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Example: two sub-categories write 1, 2, then each SortList's fields in turn.
                writeInt(subCategoryList!!.size)
                subCategoryList!!.forEach { it.writeToParcel(this, flags) }
            }
            writeString(type)
            writeString(value1)
            writeString(value2)
        }
    }
}

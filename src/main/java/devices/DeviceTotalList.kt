/*
 * Carries a device id, a title and a list of total rows, and writes them to and reads them from an
 * Android Parcel. writeToParcel and DeviceTotalListCreator.createFromParcel must use the same
 * field order (list, then deviceId, then title). Each row delegates to the parcel code in
 * DevicesTotalListItem.
 */
package devices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeviceTotalList(
    @SerializedName("deviceTotalList")
    val deviceTotalList: ArrayList<DevicesTotalListItem?>?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("title")
    val title: String?
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag, then size, then a presence flag before each item
        val items = deviceTotalList
        if (items == null) {
            // A null list writes only 0, so the reader goes straight to deviceId; an empty list
            // writes 1 and then size 0, so it comes back empty rather than null.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                if (item == null) {
                    out.writeInt(0)
                    continue
                }
                out.writeInt(1)
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(deviceId)
        out.writeString(title)
    }

    class DeviceTotalListCreator : Parcelable.Creator<DeviceTotalList> {
        override fun createFromParcel(parcel: Parcel): DeviceTotalList {
            var items: ArrayList<DevicesTotalListItem?>? = null
            // Example: the list [A, null] arrives as 1, 2, 1, A's seven strings, 0, and is rebuilt
            // as [A, null].
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                items = ArrayList(size)
                repeat(size) {
                    items.add(if (parcel.readInt() == 0) null else DevicesTotalListItem.CREATOR.createFromParcel(parcel))
                }
            }
            val deviceId = parcel.readString()
            val title = parcel.readString()
            return DeviceTotalList(items, deviceId, title)
        }

        override fun newArray(size: Int): Array<DeviceTotalList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceTotalList> = DeviceTotalListCreator()
    }
}

/*
 * Holds the manage wifi section: its label, its online and offline descriptions, and its list of
 * WifiItem networks. When parcelled, the three strings go first, then the list as a presence flag,
 * a count and each item through writeParcelable. WifiSectionCreator reads them back in that order,
 * and readParcelable hands each item to WifiItem's CREATOR.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * class to hold the JSON object of Manage Internet Device - Manage wifi section
 */
open class WifiSection(
    @SerializedName(value = "wifiLbl") val wifiLabel: String? = null,

    @SerializedName(value = "wifiOnlineDescription") val wifiOnlineDescription: String? = null,

    @SerializedName(value = "wifiOfflineDescription") val wifiOfflineDescription: String? = null,

    @SerializedName(value = "wifiList") val wifiList: ArrayList<WifiItem>? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wifiLabel)
        parcel.writeString(wifiOnlineDescription)
        parcel.writeString(wifiOfflineDescription)
        // For example, two networks write 1, 2 and then the two parcelled items. A null list
        // writes only 0, while an empty list writes 1 then 0, so null and empty stay distinct.
        if (wifiList == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(wifiList.size)
            for (i in wifiList) {
                // writeParcelable stores each item's class name before its fields, and
                // readParcelable needs that name to pick the creator.
                parcel.writeParcelable(i, flags)
            }
        }
    }

    class WifiSectionCreator : Parcelable.Creator<WifiSection> {
        override fun createFromParcel(parcel: Parcel): WifiSection {
            val wifiLbl = parcel.readString()
            val wifiOnlineDes = parcel.readString()
            val wifiOfflineDes = parcel.readString()
            val wifiList: ArrayList<WifiItem>? = if (parcel.readInt() == 0)
            { null }
            else
            { val count = parcel.readInt()
                ArrayList<WifiItem>(count).also {
                    for (i in 0 until count) {
                        // The class loader of WifiSection must also be able to load WifiItem. The
                        // cast expects every parcelled item to be non-null.
                        it.add(parcel.readParcelable(WifiSection::class.java.classLoader) as WifiItem)
                    }
                }
            }
            return WifiSection(
                    wifiLbl,
                    wifiOnlineDes,
                    wifiOfflineDes,
                    wifiList)
        }

        override fun newArray(size: Int): Array<WifiSection?> = arrayOfNulls(size)
    }

    /**
     * Companion object for Parcelable
     */
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<WifiSection> = WifiSectionCreator()
    }
}

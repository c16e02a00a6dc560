/*
 * Describes one wifi network in the manage wifi list: its name and type, label texts, an on/off
 * toggle flag and an edit link. Gson fills it from JSON. As a Parcelable, it is written field by
 * field and rebuilt by WifiItemCreator in the same order. The nullable Boolean toggle is stored as
 * a presence int followed by a value int.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * class to hold the JSON object of Manage Internet Device - manage wifi section wifi list
 */
open class WifiItem(
    @SerializedName(value  = "wifiName") val wifiName: String? = null,

    @SerializedName(value = "wifiType") val wifiType: String? = null,

    @SerializedName(value = "updateWifiName") val updateWifiName: String? = null,

    @SerializedName(value = "updateWifiPassword") val updateWifiPassword: String? = null,

    @SerializedName(value = "enableWifiName") val enableWifiName: String? = null,

    @SerializedName(value = "isToggleEnabled") val toggleEnabled: Boolean? = false,

    @SerializedName(value = "editPageLink") val editPageLink: String? = null,

    @SerializedName(value = "editLbl") val editLabel: String? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wifiName)
        parcel.writeString(wifiType)
        parcel.writeString(updateWifiName)
        parcel.writeString(updateWifiPassword)
        parcel.writeString(enableWifiName)
        // Two ints keep null apart from false: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (toggleEnabled == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (toggleEnabled) 1 else 0)
        }
        // These two strings come after the toggle ints, so the reader must consume the toggle ints
        // before reading them.
        parcel.writeString(editPageLink)
        parcel.writeString(editLabel)
    }

    class WifiItemCreator : Parcelable.Creator<WifiItem> {
        override fun createFromParcel(parcel: Parcel): WifiItem {
            // The sixth argument reads the presence int first and reads the value int only if the
            // first was not 0. For example, 1, 0 gives false, while a lone 0 gives null and leaves
            // editPageLink as the next read.
            return WifiItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiItem?> = arrayOfNulls(size)

    }

    /**
     * Companion object for Parcelable
     */
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<WifiItem> = WifiItemCreator()
    }
}

/*
 * Router settings screen model with status labels, a list of WifiSection entries and three
 * TermsCheckbox popups, parsed by Gson and passed as a Parcelable. Writing and reading follow the
 * same field order. The list carries a presence flag and a count, and each popup is written as a
 * type-tagged value.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.TermsCheckbox

open class RouterSettingsPage(
    @SerializedName("configureLbl") val configureLbl: String? = null,
    @SerializedName("routerName") val routerName: String? = null,
    @SerializedName("routerStatus") val routerStatus: String? = null,
    @SerializedName("routerLbl") val routerLbl: String? = null,
    @SerializedName("routerImageLink") val routerImageLink: String? = null,
    @SerializedName("wifiDetails") val wifiDetails: ArrayList<WifiSection>? = null,
    @SerializedName("turnOffPrimaryWifiPopup") val turnOffPrimaryWifiPopup: TermsCheckbox? = null,
    @SerializedName("turnOffSecondaryWifiPopup") val turnOffSecondaryWifiPopup: TermsCheckbox? = null,
    @SerializedName("turnOnSecondaryWifiPopup") val turnOnSecondaryWifiPopup: TermsCheckbox? = null
) : Parcelable {

    /**
     * Zero means no file descriptors are among the contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(configureLbl)
        out.writeString(routerName)
        out.writeString(routerStatus)
        out.writeString(routerLbl)
        out.writeString(routerImageLink)
        // Writes a flag, a count, then the entries, e.g. three sections write 1, 3 and then three
        // Parcelables, while a null list writes only 0.
        if (wifiDetails == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(wifiDetails.size); for (item in wifiDetails) out.writeParcelable(item, flags) }
        // The three popups are written in constructor order, and the reader must take them back in
        // that same order because all three share one type.
        out.writeValue(turnOffPrimaryWifiPopup)
        out.writeValue(turnOffSecondaryWifiPopup)
        out.writeValue(turnOnSecondaryWifiPopup)
    }

    companion object CREATOR : Parcelable.Creator<RouterSettingsPage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouterSettingsPage {
            return RouterSettingsPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The size read after the flag bounds the loop, and the ArrayList is presized
                    // to it.
                    val size = parcel.readInt()
                    val list = ArrayList<WifiSection?>(size)
                    for (i in 0 until size) list.add(parcel.readParcelable(RouterSettingsPage::class.java.classLoader))
                    list as ArrayList<WifiSection>
                },
                parcel.readValue(RouterSettingsPage::class.java.classLoader) as TermsCheckbox?,
                parcel.readValue(RouterSettingsPage::class.java.classLoader) as TermsCheckbox?,
                parcel.readValue(RouterSettingsPage::class.java.classLoader) as TermsCheckbox?
            )
        }
        override fun newArray(size: Int): Array<RouterSettingsPage?> = arrayOfNulls(size)
    }
}

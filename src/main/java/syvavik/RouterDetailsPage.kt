/*
 * Router detail screen model holding labels, an image link, a list of PageLink entries, a
 * TermsCheckbox popup, compass text and link, and a string-keyed map of PromoAction values. Gson
 * fills it, and it is passed between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one field order. The list and the map each carry a presence flag
 * and a count, so the reader knows whether to rebuild them and how many entries to consume.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.net.tos.common.TermsCheckbox
import java.io.Serializable

open class RouterDetailsPage (
    @SerializedName("configureLbl") val configureLbl: String? = null,
    @SerializedName("routerName") val routerName: String? = null,
    @SerializedName("routerStatus") val routerStatus: String? = null,
    @SerializedName("routerLbl") val routerLbl: String? = null,
    @SerializedName("routerImageLink") val routerImageLink: String? = null,
    @SerializedName("linksList") val linksList: ArrayList<PageLink>? = null,
    @SerializedName("rebootRouterPopup") val rebootRouterPopup: TermsCheckbox? = null,
    @SerializedName("compassText") val compassText: String? = null,
    @SerializedName("compassPageLink") val compassPageLink: String? = null,
    @SerializedName("ActionMap") val actionMap: Map<String, PromoAction>? = null,
    @SerializedName("primaryKey") val primaryKey: String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(configureLbl)
        out.writeString(routerName)
        out.writeString(routerStatus)
        out.writeString(routerLbl)
        out.writeString(routerImageLink)
        // A null list writes only 0; otherwise it writes 1, the size, then each PageLink as a
        // Parcelable.
        if (linksList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(linksList.size); for (item in linksList) out.writeParcelable(item, flags) }
        // writeValue tags the value with its type so readValue can restore it, null included.
        out.writeValue(rebootRouterPopup)
        out.writeString(compassText)
        out.writeString(compassPageLink)
        // Each map entry goes out as the key string followed by the serialized PromoAction, e.g. a
        // two-entry map writes 1, 2, k1, v1, k2, v2.
        if (actionMap == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(actionMap.size); for ((k, v) in actionMap) { out.writeString(k); out.writeSerializable(v) } }
        out.writeString(primaryKey)
    }

    companion object CREATOR : Parcelable.Creator<RouterDetailsPage> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouterDetailsPage {
            return RouterDetailsPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<PageLink?>(size)
                    for (i in 0 until size) list.add(parcel.readParcelable(RouterDetailsPage::class.java.classLoader))
                    list as ArrayList<PageLink>
                },
                parcel.readValue(RouterDetailsPage::class.java.classLoader) as TermsCheckbox?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps entries in the order they were written, which matches
                    // the iteration order of the source map.
                    val map = LinkedHashMap<String?, Serializable?>(size)
                    for (i in 0 until size) { map[parcel.readString()] = parcel.readSerializable() }
                    map as Map<String, PromoAction>
                },
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<RouterDetailsPage?> = arrayOfNulls(size)
    }
}

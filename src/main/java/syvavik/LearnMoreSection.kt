/*
 * Two labels and an optional list of PageLink entries, which Gson parses and which travel between
 * Android components as a Parcelable. The list is written with a presence flag, so a null list and
 * an empty list come back distinct after the round trip.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class LearnMoreSection (
    @SerializedName("learnMoreLbl") val learnMoreLbl: String? = null,
    @SerializedName("resourcesLbl") val resourcesLbl: String? = null,
    @SerializedName("linksList") val linksList: ArrayList<PageLink>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(learnMoreLbl)
        out.writeString(resourcesLbl)
        // Layout: a null list writes only 0; otherwise it writes 1, the count, then each link,
        // e.g. two links write 1, 2, link, link.
        if (linksList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(linksList.size); for (item in linksList) out.writeParcelable(item, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LearnMoreSection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LearnMoreSection {
            return LearnMoreSection(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<PageLink?>(size)
                    // The count read before the loop sets how many links are consumed; each link
                    // is read with this class's loader.
                    for (i in 0 until size) list.add(parcel.readParcelable(LearnMoreSection::class.java.classLoader))
                    list as ArrayList<PageLink>
                }
            )
        }

        override fun newArray(size: Int): Array<LearnMoreSection?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one titled link with a subtitle; Gson reads it from JSON, and it is flattened into a
 * Parcel as four strings in a fixed order.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "uiSubTitle" fills the property uilabel; the Parcel order is uiTitle, uilabel,
 * pageLinkTitle, pageLink.
 */
open class PageLink (
    @SerializedName("uiTitle") val uiTitle: String? = null,
    @SerializedName("uiSubTitle") val uilabel: String? = null,
    @SerializedName("pageLinkTitle") val pageLinkTitle : String? = null,
    @SerializedName("pageLink") val pageLink : String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uiTitle)
        out.writeString(uilabel)
        out.writeString(pageLinkTitle)
        out.writeString(pageLink)
    }

    companion object CREATOR : Parcelable.Creator<PageLink> {
        /**
         * Reads the four strings back positionally, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PageLink {
            return PageLink(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PageLink?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a title, a subtitle and a page link string, mapped by Gson from the annotated keys and
 * made Parcelable for passing between Android components. writeToParcel and CREATOR both use the
 * order title, subTitle, pageLink, so a new field must take the same position in both.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LinkedTitleItem(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subTitle") val subTitle: String? = null,
    @Expose @SerializedName("pageLink") val pageLink: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(pageLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkedTitleItem> = object : Parcelable.Creator<LinkedTitleItem> {
            override fun createFromParcel(parcel: Parcel): LinkedTitleItem {
                // Kotlin evaluates arguments left to right, so the three reads follow the write
                // order.
                return LinkedTitleItem(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LinkedTitleItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

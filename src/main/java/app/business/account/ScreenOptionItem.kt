/*
 * Immutable Parcelable pair of nullable strings, an option name and a page link, parsed by Gson
 * and passed between Android components in a Parcel.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ScreenOptionItem (
    @SerializedName("optionName") val optionName: String?,
    @SerializedName("pageLink") val pageLink: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenOptionItem) return false

        if (optionName != other.optionName) return false
        if (pageLink != other.pageLink) return false

        return true
    }

    /**
     * Computes 31 times the hash of optionName plus the hash of pageLink, using 0 for null, so an
     * item with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = optionName?.hashCode() ?: 0
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScreenOptionsListItem(optionName=$optionName, pageLink=$pageLink)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes optionName and then pageLink, and ScreenOptionItemCreator reads the two strings in
     * that same order; a null written here reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(optionName)
            writeString(pageLink)
        }
    }

    class ScreenOptionItemCreator : Parcelable.Creator<ScreenOptionItem> {
        override fun createFromParcel(parcel: Parcel): ScreenOptionItem {
            return ScreenOptionItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ScreenOptionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android needs a static CREATOR field to rebuild these items.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenOptionItem> = ScreenOptionItemCreator()
    }
}

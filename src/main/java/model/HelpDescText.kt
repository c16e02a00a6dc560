/*
 * Holds one help entry of platform, title, value and type, which Gson reads from JSON and which
 * can be sent through a Parcel. The four strings are written and read back in a fixed order, so
 * any change on one side must be mirrored on the other or the values shift into the wrong fields.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @see NsoHelpContentUiContainer
 */
data class HelpDescText(
        @SerializedName("platform")
        val platform: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("value")
        val value: String?,

        @SerializedName("type")
        val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(type)
    }

    /**
     * Zero means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HelpDescTextObj(platform=$platform, title=$title, value=$value, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<HelpDescText> {
        /**
         * Reads the four strings in the order writeToParcel wrote them. A null written by
         * writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): HelpDescText {
            return HelpDescText(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<HelpDescText?> {
            return arrayOfNulls(size)
        }
    }

}

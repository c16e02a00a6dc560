/*
 * Holds the seven texts of one option row as nullable strings. Gson reads them by their serialized
 * names, and the row travels between screens as a Parcelable of seven strings in constructor
 * order.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One row of the contact-us and call-us option lists. The call-us adapter reads the texts through
 * the header()/subHeader()/... functions, the contact-us adapter through the properties.
 */
data class CallUsOption(
        @SerializedName("headerTitle") val headerTitle: String? = null,
        @SerializedName("icon") val icon: String? = null,
        @SerializedName("header") val header: String? = null,
        @SerializedName("subHeader") val subHeader: String? = null,
        @SerializedName("linkTitle") val linkTitle: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("resourceUrl") val resourceUrl: String? = null
) : Parcelable {

    /**
     * Returns the property's value. Kotlin names the property getter getHeaderTitle, so this
     * function has no JVM clash with it; url and resourceUrl have no such function.
     */
    fun headerTitle(): String? = headerTitle

    fun icon(): String? = icon

    fun header(): String? = header

    fun subHeader(): String? = subHeader

    fun linkTitle(): String? = linkTitle

    override fun describeContents() = 0

    /**
     * writeString keeps nulls, so a missing text comes back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headerTitle)
        out.writeString(icon)
        out.writeString(header)
        out.writeString(subHeader)
        out.writeString(linkTitle)
        out.writeString(url)
        out.writeString(resourceUrl)
    }

    companion object CREATOR : Parcelable.Creator<CallUsOption> {
        /**
         * Reads the strings back in writeToParcel's order, straight into the constructor's
         * positional parameters. Reordering either side moves texts between fields with no error.
         */
        override fun createFromParcel(parcel: Parcel) = CallUsOption(parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<CallUsOption?>(size)
    }
}

/*
 * Holds one labelled device row (title, value, type and a private page link) that Gson fills from
 * JSON keys and that Android can pass between components as a Parcelable. Equality, hashing and
 * text output all cover the same four strings, and the parcel writer and the creator must keep
 * those strings in the same order.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class DeviceDetails(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("value") val value: String?,
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("pageLink") private val pageLink: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceDetails) return false

        return title == other.title && 
               value == other.value && 
               type == other.type && 
               pageLink == other.pageLink
    }

    override fun hashCode(): Int {
        // A null field adds 0, so with only title "a" set, its hash 97 is multiplied by 31 three
        // times to give 2889727.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceDetails(title=$title, value=$value, type=$type, pageLink=$pageLink)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the strings back in exactly this order, so reordering either side
        // silently swaps fields.
        parcel.run {
            writeString(title)
            writeString(value)
            writeString(type)
            writeString(pageLink)
        }
    }

    class DeviceDetailsCreator : Parcelable.Creator<DeviceDetails?> {
        override fun createFromParcel(source: Parcel): DeviceDetails {
            return DeviceDetails(
                    title = source.readString(),
                    value = source.readString(),
                    type = source.readString(),
                    pageLink = source.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDetails?> = DeviceDetailsCreator()
    }
}

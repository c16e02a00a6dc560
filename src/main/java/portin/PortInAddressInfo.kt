/*
 * Holds an address block's title, link text, page link, address text and id, which Gson fills from
 * JSON. The block passes between components as a Parcelable whose writer and reader mirror each
 * other field by field.
 */
package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PortInAddressInfo() : Parcelable {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("linkTitle")
    var linkTitle: String? = null
        private set

    @SerializedName("pageLink")
    var pageLink: String? = null
        private set

    @SerializedName("addressInfo")
    var addressInfo: String? = null
        private set

    @SerializedName("portInAddressId")
    var portInAddressId: Long? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int followed by the fields, and createFromParcel must read them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The leading 1 carries no data and createFromParcel reads and drops it, so both sides
        // must keep it or every later field is read from the wrong slot.
        parcel.writeInt(1)
        parcel.writeString(title)
        parcel.writeString(linkTitle)
        parcel.writeString(pageLink)
        parcel.writeString(addressInfo)
        parcel.writeValue(portInAddressId)
    }

    companion object CREATOR : Parcelable.Creator<PortInAddressInfo> {
        override fun createFromParcel(parcel: Parcel): PortInAddressInfo {
            parcel.readInt()
            return PortInAddressInfo().apply {
                title = parcel.readString()
                linkTitle = parcel.readString()
                pageLink = parcel.readString()
                addressInfo = parcel.readString()
                // The safe cast yields null when the stored value was null, which matches the
                // writeValue in writeToParcel.
                portInAddressId = parcel.readValue(Long::class.java.classLoader) as? Long
            }
        }

        override fun newArray(size: Int): Array<PortInAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}

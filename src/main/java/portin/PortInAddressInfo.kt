package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PortInAddressInfo() : Parcelable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("linkTitle")
    val linkTitle: String? = null

    @SerializedName("pageLink")
    val pageLink: String? = null

    @SerializedName("addressInfo")
    val addressInfo: String? = null

    /**
     * Numeric id parsed as a Long. It is null when the key is absent, so check for null before
     * use.
     */
    @SerializedName("portInAddressId")
    val portInAddressId: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int, and createFromParcel must read exactly that.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PortInAddressInfo> {
        override fun createFromParcel(parcel: Parcel): PortInAddressInfo {
            // Reads the single int written above, keeping reads and writes of the parcel in step.
            parcel.readInt()
            return PortInAddressInfo()
        }

        override fun newArray(size: Int): Array<PortInAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}

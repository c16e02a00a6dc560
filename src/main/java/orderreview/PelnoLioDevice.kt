/*
 * Carries one device line of the order review, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the four strings in constructor order, and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package orderreview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelnoLioDevice(
        @SerializedName("deviceName")
        val deviceName: String?,
        @SerializedName("deviceColor")
        val deviceColor: String?,
        @SerializedName("orderType")
        val orderType: String?,
        @SerializedName("deviceInformation")
        val deviceInformation: String?) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceName)
        out.writeString(deviceColor)
        out.writeString(orderType)
        out.writeString(deviceInformation)
    }

    class DeviceCreator : Parcelable.Creator<PelnoLioDevice> {
        override fun createFromParcel(parcel: Parcel): PelnoLioDevice {
            return PelnoLioDevice(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PelnoLioDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelnoLioDevice> = DeviceCreator()
    }
}

/*
 * Holds one label and detail text pair, used for both shipping rows and order total rows, parsed
 * by Gson and passed as a Parcelable.
 */
package orderreview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelnoLioShippingDetails(
        @SerializedName("label")
        val label: String?,
        @SerializedName("detail")
        val detail: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes label before detail, and ShippingDetailsCreator reads them in that order; swapping
     * either side would put each value into the other field. Null strings come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(detail)
    }

    class ShippingDetailsCreator : Parcelable.Creator<PelnoLioShippingDetails> {
        override fun createFromParcel(parcel: Parcel): PelnoLioShippingDetails {
            return PelnoLioShippingDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PelnoLioShippingDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelnoLioShippingDetails> = ShippingDetailsCreator()
    }
}

/*
 * Holds the product support section's labels, description and contact number, filled from JSON by
 * Gson and made Parcelable so it can be written to an Android Parcel. The five strings are written
 * in declaration order, and ProductSupportCreator reads them back in that same order.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * class to hold the JSON response
 * object for Manage Internet Device - product support
 */
open class ProductSupport(
    @SerializedName(value = "productSupportLbl") val productSupportLabel: String? = null,

    @SerializedName(value = "businessInternetFaqLbl") val businessInternetFaqLabel: String? = null,

    @SerializedName(value = "faqLbl") val faqLabel: String? = null,

    @SerializedName(value = "productSupportDescription") val productSupportDescription: String? = null,

    @SerializedName(value = "contactNumber") val contactNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so a label missing from the JSON comes back as null after the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productSupportLabel)
        parcel.writeString(businessInternetFaqLabel)
        parcel.writeString(faqLabel)
        parcel.writeString(productSupportDescription)
        parcel.writeString(contactNumber)
    }

    class ProductSupportCreator : Parcelable.Creator<ProductSupport> {
        override fun createFromParcel(parcel: Parcel): ProductSupport {
            // The arguments are read by position. Reordering a read here, or a write in
            // writeToParcel, silently swaps values between fields with no error.
            return ProductSupport (
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires when a
         * typed array is read.
         */
        override fun newArray(size: Int): Array<ProductSupport?> = arrayOfNulls(size)

    }

    /**
     * Companion object for Parcelable
     */
    companion object {
        @JvmField @Suppress("DEPRECATION")
        val CREATOR: Parcelable.Creator<ProductSupport> = ProductSupportCreator()
    }
}

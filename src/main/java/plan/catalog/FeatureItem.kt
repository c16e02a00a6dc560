/*
 * Holds one plan feature's name, description, price and price type, read by Gson and parceled as
 * four strings in a fixed order. description and priceType are private, so outside code reads only
 * name and price, yet both private values still travel in the parcel.
 */
package plan.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class FeatureItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("priceType") private val priceType: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(description)
            writeString(price)
            writeString(priceType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureItem> {
        override fun createFromParcel(parcel: Parcel): FeatureItem {
            // Reads the four strings back in write order; a null string comes back as null.
            return FeatureItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeatureItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one catalog accessory, with its quantity, stock state, price and color labels, as read
 * from JSON by Gson and parceled for passing between Android components. Some fields are private,
 * so outside code reads only the public ones, yet all fourteen travel in the parcel. Every
 * constructor parameter has a default of null or false, so any of them may be omitted.
 */
package plan.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class AccessoryItem(
    @SerializedName("quantity") val quantity: String? = null,
    @SerializedName("quantityLbl") val quantityLabel: String? = null,
    @SerializedName("skuCode") private val skuCode: String? = null,
    @SerializedName("outOfStock") val isOutOfStock: Boolean = false,
    @SerializedName("imageLink") private val imageLink: String? = null,
    @SerializedName("retailCharge") private val retailCharge: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("type") private val type: String? = null,
    @SerializedName("category") private val category: String? = null,
    @SerializedName("priceLbl") val priceLabel: String? = null,
    @SerializedName("colorLbl") val colorLabel: String? = null,
    @SerializedName("color") val color: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(quantity)
            writeString(quantityLabel)
            writeString(skuCode)
            // The flag is stored as an int, 1 for out of stock and 0 otherwise, at the fourth
            // position, where createFromParcel reads it back with readInt() != 0.
            writeInt(if (isOutOfStock) 1 else 0)
            writeString(imageLink)
            writeString(retailCharge)
            writeString(amount)
            writeString(name)
            writeString(description)
            writeString(type)
            writeString(category)
            writeString(priceLabel)
            writeString(colorLabel)
            writeString(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccessoryItem> {
        override fun createFromParcel(parcel: Parcel): AccessoryItem {
            // Rebuilds the item by position: thirteen strings and one int in exactly the order
            // writeToParcel used, so a field added on one side must be added at the same place on
            // the other.
            return AccessoryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccessoryItem?> {
            return arrayOfNulls(size)
        }
    }

}

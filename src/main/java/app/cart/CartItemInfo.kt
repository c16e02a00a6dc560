/*
 * Holds one cart item's address, product, price and edit/delete details as parsed from JSON by
 * Gson, which sets the private-set properties by reflection under their @SerializedName keys, so
 * other code can only read them. As a Parcelable it writes and reads a single int, and the nested
 * creator is exposed as the static CREATOR that the platform looks up.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CartItemInfo : Parcelable {
    @SerializedName("address")
    var address: String? = null
        private set

    @SerializedName("editLbl")
    var editLabel: String? = null
        private set

    @SerializedName("editLink")
    var editLink: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("requestInfo")
    var requestInfo: HashMap<String, Any>? = null
        private set

    @SerializedName("productName")
    var productName: String? = null
        private set

    @SerializedName("bestPrice")
    var bestPrice: String? = null
        private set

    @SerializedName("productCode")
    var productCode: String? = null
        private set

    @SerializedName("editEnabled")
    var editEnabled: String? = null
        private set

    @SerializedName("deleteEnabled")
    var deleteEnabled: String? = null
        private set
    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the fields themselves are not parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class CartItemInfoCreator : Parcelable.Creator<CartItemInfo> {
        override fun createFromParcel(parcel: Parcel): CartItemInfo {
            // Consumes the single int that writeToParcel wrote, keeping the parcel's read position
            // aligned; the new instance has every property at null.
            parcel.readInt()
            return CartItemInfo()
        }

        override fun newArray(size: Int): Array<CartItemInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemInfo> = CartItemInfoCreator()
    }
}

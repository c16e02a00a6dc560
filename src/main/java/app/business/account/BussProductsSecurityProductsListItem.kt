/*
 * Holds one product's id and name, which Gson reads from JSON and which is written to and restored
 * from an Android Parcel. writeToParcel writes productId then productName, and the creator reads
 * two strings in that same order, so changing the order on only one side would swap the fields.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BussProductsSecurityProductsListItem(
    @SerializedName("productId") val productId:String?,
    @SerializedName("productName") val productName:String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(productName)
    }

    class SecurityProductsListItemCreator : Parcelable.Creator<BussProductsSecurityProductsListItem>{
        override fun createFromParcel(parcel: Parcel): BussProductsSecurityProductsListItem {
            // Kotlin evaluates arguments left to right, so the first string read becomes
            // productId.
            return BussProductsSecurityProductsListItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BussProductsSecurityProductsListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BussProductsSecurityProductsListItem> = SecurityProductsListItemCreator()

    }


}

/*
 * Menu entry (menu id, title, product id, page link) that Gson fills from the annotated keys and
 * that can be stored in an Android Parcel. writeToParcel writes the four strings in declaration
 * order. The Parcel constructor, called by CREATOR, reads them in that same order.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BussSettingItems(
    @field:SerializedName(value = "menuId")
    val menuId: String?,

    @field:SerializedName(value = "title")
    val title: String?,

    @field:SerializedName(value = "productId")
    private val productId: String?,

    @field:SerializedName(value = "pageLink")
    val pageLink: String?
) : Parcelable {
    /**
     * Reads menuId, title, productId and pageLink in that order. Any reordering in writeToParcel
     * must be mirrored here, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussSettingItems) return false

        if (menuId != other.menuId) return false
        if (title != other.title) return false
        // productId is private, but it still counts toward equality, hashing, toString and the
        // parcel.
        if (productId != other.productId) return false
        if (pageLink != other.pageLink) return false

        return true
    }

    /**
     * With only title set, the result goes from 0 to title's hash t, then to 31t, then to 961t, as
     * the null fields each add 0.
     */
    override fun hashCode(): Int {
        var result = menuId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussSettingItems(" +
                "menuId=$menuId, " +
                "title=$title, " +
                "productId=$productId, " +
                "pageLink=$pageLink" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuId)
        parcel.writeString(title)
        parcel.writeString(productId)
        parcel.writeString(pageLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BussSettingItems> {
        override fun createFromParcel(parcel: Parcel): BussSettingItems {
            return BussSettingItems(parcel)
        }

        override fun newArray(size: Int): Array<BussSettingItems?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Product group that Gson fills with a menu id, a title, a product id and a nested list of
 * BussSubProductDetailList. It also has a mutable iconFlagCheck with no SerializedName, which Gson
 * would match by its field name. writeToParcel writes three strings, then for the list and for the
 * Int a flag (0 for null, 1 for present) followed by the data, and the Parcel constructor reads
 * the same sequence. Nested entries go through their own writeToParcel and CREATOR, so the layouts
 * of both classes must stay in step.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BussSubProductList(
    @field:SerializedName(value = "menuId")
    private val menuId: String?,
    @field:SerializedName(value = "title")
    val title: String?,
    @field:SerializedName(value = "productId")
    val productId: String?,
    @field:SerializedName(value = "subproductslist")
    val subProductsList: ArrayList<BussSubProductDetailList>?,
    var iconFlagCheck: Int?
) : Parcelable {
    // Reads the layout written by writeToParcel: a presence flag before the list and before the icon flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag, and each entry then reads its own fields. For
            // example, a flag of 1 and a size of 2 consume two entries before the icon flag is
            // read.
            val size = parcel.readInt()
            val list = ArrayList<BussSubProductDetailList>(size)
            for (i in 0 until size) {
                list.add(BussSubProductDetailList.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * iconFlagCheck is a var yet part of equals and hashCode, so changing it changes both results.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussSubProductList) return false

        if (menuId != other.menuId) return false
        if (title != other.title) return false
        if (productId != other.productId) return false
        if (subProductsList != other.subProductsList) return false
        if (iconFlagCheck != other.iconFlagCheck) return false

        return true
    }

    override fun hashCode(): Int {
        var result = menuId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (subProductsList?.hashCode() ?: 0)
        result = 31 * result + (iconFlagCheck?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussSubProductList(" +
                "menuId=$menuId, " +
                "title=$title, " +
                "productId=$productId, " +
                "subProductsList=$subProductsList, " +
                "iconFlagCheck=$iconFlagCheck" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuId)
        parcel.writeString(title)
        parcel.writeString(productId)
        // A null list writes only 0, while an empty list writes 1 and then 0, which keeps null and
        // empty apart when the parcel is read back.
        if (subProductsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subProductsList.size)
            subProductsList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (iconFlagCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because Kotlin does not smart-cast a var property after a null
            // check.
            parcel.writeInt(iconFlagCheck!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<BussSubProductList> {
        override fun createFromParcel(parcel: Parcel): BussSubProductList {
            return BussSubProductList(parcel)
        }

        override fun newArray(size: Int): Array<BussSubProductList?> {
            return arrayOfNulls(size)
        }
    }

}

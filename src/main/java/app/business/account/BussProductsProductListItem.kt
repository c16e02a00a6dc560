/*
 * Carries one product landing card (a title, a list of detail items and an icon flag) and flattens
 * it into an Android Parcel. writeToParcel and ProductListItemCreator.createFromParcel must handle
 * the same fields in the same order: the title, then the list's presence flag, size and items,
 * then the flag's presence marker and value. Each detail item is written and read through
 * BussProductsSecurityProductsListItem's own methods.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Product landing card details  - Purpose of this class is for UI
 */
data class BussProductsProductListItem(

    @SerializedName("productTitle") val productTitle:String?,
    @SerializedName("productDetailList") val productDetailList:List<BussProductsSecurityProductsListItem>?,
    var iconFlagCheck:Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productTitle)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val detailList = productDetailList
        if (detailList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the items so the reader knows how many to read back; an empty
            // list writes size 0 and is restored as an empty list, not null.
            out.writeInt(detailList.size)
            for (detail in detailList) {
                detail.writeToParcel(out, flags)
            }
        }
        val flagCheck = iconFlagCheck
        if (flagCheck == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(flagCheck)
        }
    }

    class ProductListItemCreator : Parcelable.Creator<BussProductsProductListItem> {
        override fun createFromParcel(parcel: Parcel): BussProductsProductListItem {
            val productTitle = parcel.readString()
            val productDetailList: ArrayList<BussProductsSecurityProductsListItem>?
            if (parcel.readInt() == 0) {
                productDetailList = null
            } else {
                val size = parcel.readInt()
                productDetailList = ArrayList(size)
                var index = 0
                while (index != size) {
                    productDetailList.add(BussProductsSecurityProductsListItem.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Only a nonzero presence marker leads to reading the value; for example, marker 1
            // followed by 5 restores 5, while marker 0 restores null.
            val iconFlagCheck = if (parcel.readInt() != 0) parcel.readInt() else null
            return BussProductsProductListItem(productTitle, productDetailList, iconFlagCheck)
        }

        override fun newArray(size: Int): Array<BussProductsProductListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BussProductsProductListItem> = ProductListItemCreator()

    }

}

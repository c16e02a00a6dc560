/*
 * Sub-product entry that holds an item id, a title, a license count kept as a string, a page link
 * and a list of purchase line item id strings. It is filled by Gson and parcelable for Android.
 * writeToParcel writes four strings and then the string list, and the Parcel constructor reads
 * them back in that order. BussSubProductList stores these entries in its list and writes and
 * rebuilds each one through writeToParcel and CREATOR, so this layout is part of that class's
 * parcel format too.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The list's JSON key is "purchasLineItemIDList", which is spelled differently from the property,
 * so the annotation string must match the payload exactly.
 */
class BussSubProductDetailList(
    @field:SerializedName(value = "itemId")
    val itemId: String?,
    @field:SerializedName(value = "subProductTitle")
    val subProductTitle: String?,
    @field:SerializedName(value = "noOfLicenses")
    val noOfLicenses: String?,
    @field:SerializedName(value = "pageLink")
    val pageLink: String?,
    @field:SerializedName(value = "purchasLineItemIDList")
    val purchaseLineItemIdList: ArrayList<String>?
) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList: a null list comes back as null, and an
     * empty list comes back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BussSubProductDetailList) return false

        if (itemId != other.itemId) return false
        if (subProductTitle != other.subProductTitle) return false
        if (noOfLicenses != other.noOfLicenses) return false
        if (pageLink != other.pageLink) return false
        // List equality is element by element in order, so the same ids in a different order make
        // two entries unequal.
        if (purchaseLineItemIdList != other.purchaseLineItemIdList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (subProductTitle?.hashCode() ?: 0)
        result = 31 * result + (noOfLicenses?.hashCode() ?: 0)
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        result = 31 * result + (purchaseLineItemIdList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussSubProductDetailList(" +
                "itemId=$itemId, " +
                "subProductTitle=$subProductTitle, " +
                "noOfLicenses=$noOfLicenses, " +
                "pageLink=$pageLink, " +
                "purchaseLineItemList=$purchaseLineItemIdList" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(subProductTitle)
        parcel.writeString(noOfLicenses)
        parcel.writeString(pageLink)
        parcel.writeStringList(purchaseLineItemIdList)
    }

    companion object CREATOR : Parcelable.Creator<BussSubProductDetailList> {
        override fun createFromParcel(parcel: Parcel): BussSubProductDetailList {
            return BussSubProductDetailList(parcel)
        }

        override fun newArray(size: Int): Array<BussSubProductDetailList?> {
            return arrayOfNulls(size)
        }
    }

}

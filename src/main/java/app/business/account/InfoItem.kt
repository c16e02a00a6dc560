/*
 * Carries one row of account information: a key and value plus link, license, colour, purchase
 * line and button fields. Every field is a nullable string, so Gson maps the JSON text as it
 * arrives. Instances compare by value and can travel through a Parcel. writeToParcel and
 * CREATOR.createFromParcel use one shared field order, and the local vals in createFromParcel only
 * stage each read so that order stays explicit.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, and changing one alters equals and hashCode. An item held in a hash-based
 * set, or used as a map key, must not be edited while it is stored there.
 */
class InfoItem (@SerializedName("itemId") var itemId: String?,
                @SerializedName("key") var key: String?,
                @SerializedName("value") var value: String?,
                @SerializedName("pageLink") var pageLink: String?,
                @SerializedName("licenseId") var licenseId: String?,
                @SerializedName("colorCode") var colorCode: String?,
                @SerializedName("purchaseLineItemID") var purchaseLineItemId: String?,
                @SerializedName("manageButtonEnable") var manageButtonEnable: String?) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoItem) return false

        if (itemId != other.itemId) return false
        if (key != other.key) return false
        if (value != other.value) return false
        if (pageLink != other.pageLink) return false
        if (licenseId != other.licenseId) return false
        if (colorCode != other.colorCode) return false
        if (purchaseLineItemId != other.purchaseLineItemId) return false
        // manageButtonEnable is a string, so the comparison is textual: "true" and "TRUE" count as
        // different.
        if (manageButtonEnable != other.manageButtonEnable) return false

        return true
    }

    /**
     * Starts from itemId's hash. For each later field it multiplies the running value by 31 and
     * adds that field's hash, using 0 for null. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = itemId?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (pageLink?.hashCode() ?: 0)
        result = 31 * result + (licenseId?.hashCode() ?: 0)
        result = 31 * result + (colorCode?.hashCode() ?: 0)
        result = 31 * result + (purchaseLineItemId?.hashCode() ?: 0)
        result = 31 * result + (manageButtonEnable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussInfoItemList(itemID=$itemId, key=$key, value=$value, pageLink=$pageLink, licenseId=$licenseId, colorCode=$colorCode, purchaseLineItemID=$purchaseLineItemId, manageButtonEnable=$manageButtonEnable)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString records null fields, so they read back as null in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(key)
        dest.writeString(value)
        dest.writeString(pageLink)
        dest.writeString(licenseId)
        dest.writeString(colorCode)
        dest.writeString(purchaseLineItemId)
        dest.writeString(manageButtonEnable)
    }

    companion object CREATOR : Parcelable.Creator<InfoItem> {
        override fun createFromParcel(parcel: Parcel): InfoItem {
            val itemId = parcel.readString()
            val key = parcel.readString()
            val value = parcel.readString()
            val pageLink = parcel.readString()
            val licenseId = parcel.readString()
            val colorCode = parcel.readString()
            val purchaseLineItemId = parcel.readString()
            val manageEnable = parcel.readString()
            return InfoItem(itemId, key, value, pageLink, licenseId, colorCode, purchaseLineItemId, manageEnable)
        }

        override fun newArray(size: Int): Array<InfoItem?> {
            return arrayOfNulls(size)
        }
    }

}

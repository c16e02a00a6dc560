/*
 * Represents one saved postal address parsed from JSON, with a mutable selected flag so that a
 * list of addresses can track which one is chosen. writeToParcel writes the six strings and then
 * the flag as an int, and SavedAddressItemCreator reads them back in the same order to rebuild the
 * item.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * The JSON key isSelected maps to selected. Because this var is part of equals and hashCode,
 * toggling it makes the item unequal to an otherwise identical copy.
 */
data class SavedAddressItem(
    @SerializedName("addressId") val addressId: String?,
    @SerializedName("address1") val address1: String?,
    @SerializedName("address2") val address2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("zipCode") val zipCode: String?,
    @SerializedName("isSelected") var selected: Boolean
) : Parcelable {
    override fun toString(): String {
        return "BussSavedAddressListItem(addressId=$addressId, address1=$address1, address2=$address2, city=$city, state=$state, zipCode=$zipCode, isSelected=$selected)"
    }

    companion object {
        @JvmField
        val CREATOR: Creator<SavedAddressItem> = SavedAddressItemCreator()
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressId)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zipCode)
        // The flag is written last as 1 or 0, matching the final readInt() != 0 in the creator.
        out.writeInt(if (selected) 1 else 0)
    }

    class SavedAddressItemCreator : Creator<SavedAddressItem> {
        override fun createFromParcel(parcel: Parcel): SavedAddressItem = SavedAddressItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SavedAddressItem?> = arrayOfNulls(size)
    }
}

/*
 * Holds one offer from an offers reply, which Gson fills from the JSON keys and Android can pass
 * between components as a Parcelable. The parcel constructor must read the fields in exactly the
 * order writeToParcel writes them. CREATOR rebuilds each item through that constructor and sizes
 * arrays for bulk reads.
 */
package app.protection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OffersListItem(

        @SerializedName("offerName")
        val offerName: String?,
        @SerializedName("offerDescription")
        val offerDescription: List<String?>?,
        @SerializedName("offerId")
        val offerId: String?,
        @SerializedName("offerType")
        val offerType: String?,
        @SerializedName("lineNum")
        val lineNum: Int?,
        @SerializedName("isOfferSelected")
        var isOfferSelected: Boolean) : Parcelable {

    /**
     * The line number is read as a flag, then a value. A flag of 0 yields null and reads nothing
     * more, so a lineNum of 7 travels as 1 then 7, and a null lineNum travels as a single 0.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerName)
        parcel.writeStringList(offerDescription)
        parcel.writeString(offerId)
        parcel.writeString(offerType)
        // A presence flag precedes the optional line number
        if (lineNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineNum)
        }
        // Selection is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isOfferSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OffersListItem> {
        override fun createFromParcel(parcel: Parcel): OffersListItem {
            return OffersListItem(parcel)
        }

        override fun newArray(size: Int): Array<OffersListItem?> {
            return arrayOfNulls(size)
        }
    }
}

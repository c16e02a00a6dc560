/*
 * Holds one reservation offer with its quantity choices, filled by Gson from JSON and carried
 * between Android components as a Parcelable. The parcel constructor reads the seven constructor
 * values in the same order writeToParcel writes them, and CREATOR rebuilds instances through it.
 */
package app.protection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReservationOffer(
        @SerializedName("reservationId")
        val reservationId: String?,
        @SerializedName("offerId")
        val offerId: String?,
        @SerializedName("offerName")
        val offerName: String?,
        @SerializedName("availableQuantity")
        val availableQuantity: String?,
        @SerializedName("offerSelected")
        var offerSelected: Boolean,
        @SerializedName("quantityLabel")
        var quantityLabel: String,
        @SerializedName("qtyList")
        var qtyList: List<String>) : Parcelable {

    /**
     * Neither selection field is written by writeToParcel, so an object rebuilt from a parcel
     * starts with null and 0 here.
     */
    var selectedQuantity: String? = null
    var selectedIndex: Int = 0

    /**
     * Fields are read in write order. The !! on quantityLabel and qtyList throws if the parcel
     * holds null at those positions.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.createStringArrayList()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservationId)
        parcel.writeString(offerId)
        parcel.writeString(offerName)
        parcel.writeString(availableQuantity)
        parcel.writeInt(if (offerSelected) 1 else 0)
        parcel.writeString(quantityLabel)
        parcel.writeStringList(qtyList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationOffer> {
        override fun createFromParcel(parcel: Parcel): ReservationOffer {
            return ReservationOffer(parcel)
        }

        override fun newArray(size: Int): Array<ReservationOffer?> {
            return arrayOfNulls(size)
        }
    }

}

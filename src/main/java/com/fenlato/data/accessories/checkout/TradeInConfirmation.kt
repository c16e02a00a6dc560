/*
 * Carries four nullable strings for a trade-in confirmation, filled by Gson from the
 * SerializedName keys and passed between Android components as a Parcelable.
 */
package com.fenlato.data.accessories.checkout

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TradeInConfirmation(
    @SerializedName("uiTitle")
    val uiTitle: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("orderNumber")
    val orderNumber: String?,
    @SerializedName("value")
    val value: String?
) :
    Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * order, so reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uiTitle)
        parcel.writeString(label)
        parcel.writeString(orderNumber)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TradeInConfirmation> {
        override fun createFromParcel(parcel: Parcel): TradeInConfirmation {
            return TradeInConfirmation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TradeInConfirmation?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one trade-in device, filled by Gson from JSON and passed between Android components
 * through a Parcel as eight strings. writeToParcel and the Parcel constructor form a pair that
 * walks the properties in declaration order, so adding or moving a property means changing both.
 */
package app.action2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * qty is read from the JSON key quantity, and any property may be null.
 */
data class TradeInItem(
        @SerializedName("productName") val productName: String?,
        @SerializedName("deviceName") val deviceName: String?,
        @SerializedName("details") val details: String?,
        @SerializedName("quantity") val qty: String?,
        @SerializedName("deviceId") val deviceId: String?,
        @SerializedName("mtn") val mtn: String?,
        @SerializedName("skuId") val skuId: String?,
        @SerializedName("imageLink") val imageLink: String?,
        ) : Parcelable {
    /**
     * Each readString returns whatever writeToParcel stored at that position, null included.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(deviceName)
        parcel.writeString(details)
        parcel.writeString(qty)
        parcel.writeString(deviceId)
        parcel.writeString(mtn)
        parcel.writeString(skuId)
        parcel.writeString(imageLink)
    }

    /**
     * Zero says no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradeInItem> {
        override fun createFromParcel(parcel: Parcel) = TradeInItem(parcel)
        override fun newArray(size: Int): Array<TradeInItem?> = arrayOfNulls(size)
    }
}

/*
 * Trade-in device entry read from JSON and parcelled as six strings: product name, mtn, details,
 * device id, SKU id and image link.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TradeInDevice(
    @Expose
    @SerializedName("productName")
    val productName: String? = null,

    @Expose
    @SerializedName("mtn")
    val mtn: String? = null,

    @Expose
    @SerializedName("details")
    val details: String? = null,

    @Expose
    @SerializedName("deviceId")
    val deviceId: String? = null,

    @Expose
    @SerializedName("skuId")
    val skuId: String? = null,

    @Expose
    @SerializedName("imageLink")
    val imageLink: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the constructor's parameter order, because createFromParcel passes its
     * reads straight into the constructor by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(mtn)
        dest.writeString(details)
        dest.writeString(deviceId)
        dest.writeString(skuId)
        dest.writeString(imageLink)
    }

    companion object CREATOR: Parcelable.Creator<TradeInDevice> {
        /**
         * Arguments are evaluated left to right, so the first string read becomes productName and
         * the last becomes imageLink, and a null written for any field reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): TradeInDevice {
            return TradeInDevice(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TradeInDevice?> {
            return arrayOfNulls(size)
        }
    }
}

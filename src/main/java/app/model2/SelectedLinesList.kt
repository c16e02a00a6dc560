/*
 * Holds eight nullable string fields read by Gson from JSON and carries them between Android
 * components as a Parcelable. The parcel constructor and writeToParcel use the same declaration
 * order, so that sequence must stay identical in both.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * deviceId, brand and skuId are private, yet Gson still fills them and they are still written to
 * and read from the parcel.
 */
data class SelectedLinesList(
    @SerializedName("deviceId") private val deviceId: String? = null,
    @SerializedName("brand") private val brand: String? = null,
    @SerializedName("imageLink") val imageLink: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("mtn") val mtn: String? = null,
    @SerializedName("billAmount") val billAmount: String? = null,
    @SerializedName("changeIndicator") val changeIndicator: String? = null,
    @SerializedName("skuId") private val skuId: String? = null

) : Parcelable {

    /**
     * Reads the eight strings in write order; a null that was written reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Swapping any two writes here would silently swap those two fields when read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(brand)
        parcel.writeString(imageLink)
        parcel.writeString(userName)
        parcel.writeString(mtn)
        parcel.writeString(billAmount)
        parcel.writeString(changeIndicator)
        parcel.writeString(skuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances from a parcel; newArray returns size null slots.
     */
    companion object CREATOR : Parcelable.Creator<SelectedLinesList> {
        override fun createFromParcel(parcel: Parcel): SelectedLinesList {
            return SelectedLinesList(parcel)
        }

        override fun newArray(size: Int): Array<SelectedLinesList?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one alert threshold option: a key, a dollar amount, an alert amount and a disabled flag.
 * Gson fills it from the annotated JSON names, and it travels between Android components as a
 * Parcelable; createFromParcel must read fields in the order writeToParcel writes them.
 */
package app.galmelio

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class AlertThreshold(
    @SerializedName("key")
    val key: String?,
    @SerializedName("dollarAmt")
    val dollarAmt: String?,
    @SerializedName("alertAmt")
    var alertAmt: String?,
    @SerializedName("disable")
    var disable: Boolean
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(dollarAmt)
        dest.writeString(alertAmt)
        // The Boolean goes into the Parcel as an Int, 1 for true and 0 for false, and
        // createFromParcel treats any nonzero value as true.
        dest.writeInt(if (disable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AlertThreshold> {
        override fun createFromParcel(parcel: Parcel) =
            AlertThreshold(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int) = arrayOfNulls<AlertThreshold?>(size)
    }
}

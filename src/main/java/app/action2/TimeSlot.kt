/*
 * Represents one delivery time slot that Gson reads from JSON and Android carries through a Parcel
 * as three strings; the Parcel constructor must read them in the order writeToParcel writes them.
 */
package app.action2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class TimeSlot(
    @SerializedName("title") var title: String? = null,
    @SerializedName("selected") var selected: String? = null,
    @SerializedName("delivKey") var delivKey: String? = null
) : Parcelable {
    /**
     * A mismatched order would silently swap title, selected and delivKey.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(selected)
        parcel.writeString(delivKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSlot> {
        override fun createFromParcel(parcel: Parcel) = TimeSlot(parcel)
        override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
    }
}

/*
 * Holds an id, a title and a value, parsed from JSON by Gson and passed between Android components
 * as a Parcelable.
 */
package appointment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmationDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {

    /**
     * All three fields are strings, so reordering these writes or the reads below would not fail
     * but would silently swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    /**
     * Returning 0 declares that no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationDetails> {
        override fun createFromParcel(parcel: Parcel): ConfirmationDetails {
            return ConfirmationDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfirmationDetails?> {
            return arrayOfNulls(size)
        }
    }
}

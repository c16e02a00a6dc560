/*
 * Holds a visit's date, slot grouping, slot time, purpose and comments, parsed from JSON by Gson
 * and passed as a Parcelable. Its properties are var, so callers can change them after parsing,
 * and as a data class its equals and hashCode change with them.
 */
package appointment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VisitPurposeDetails(
    @SerializedName("appointmentDate")
    var appointmentDate: String?,
    @SerializedName("slotGrouping")
    var slotGrouping: String?,
    @SerializedName("slotTime")
    var slotTime: String?,
    @SerializedName("purpose")
    var purpose: String?,
    @SerializedName("additionalComments")
    var additionalComments: String?
) : Parcelable {

    /**
     * Writes five strings in one fixed order that createFromParcel reads back in the same order. A
     * mismatch swaps values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentDate)
        parcel.writeString(slotGrouping)
        parcel.writeString(slotTime)
        parcel.writeString(purpose)
        parcel.writeString(additionalComments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitPurposeDetails> {
        override fun createFromParcel(parcel: Parcel): VisitPurposeDetails {
            return VisitPurposeDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework calls this to allocate a typed array when it unparcels an array of this
         * type.
         */
        override fun newArray(size: Int): Array<VisitPurposeDetails?> {
            return arrayOfNulls(size)
        }
    }
}

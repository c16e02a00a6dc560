/*
 * Carries one timing string with its list of appointment detail strings and an availability
 * caption, parsed from JSON by Gson and passed between Android components as a Parcelable.
 */
package appointment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppointmentsList(
    @SerializedName("timing")
    val timings: String?,
    @SerializedName("apptDetails")
    val apptDetails: List<String>?,
    @SerializedName("availabilityLbl")
    val availabilityLbl: String?
) : Parcelable {

    /**
     * The write order (string, list, string) must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timings)
        parcel.writeStringList(apptDetails)
        parcel.writeString(availabilityLbl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds the creator by the static name CREATOR, so the companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentsList> {
        override fun createFromParcel(parcel: Parcel): AppointmentsList {
            return AppointmentsList(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppointmentsList?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a store availability string with an optional list of appointments, filled from JSON by
 * Gson and passed between Android components as a Parcelable. The list goes into the parcel as a
 * presence flag, then its size, then each element's own parcel form, so writeToParcel and
 * createFromParcel must stay in step.
 */
package appointment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AppointmentItinerary(
    @SerializedName("storeAvailability") val storeAvailability: String?,
    @SerializedName("appointments") val appointments: List<AppointmentsList>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentItinerary) return false
        if (storeAvailability != other.storeAvailability) return false
        if (appointments != other.appointments) return false
        return true
    }

    /**
     * Null fields hash as 0; a null storeAvailability with an empty list gives 31 * 0 + 1 = 1,
     * since an empty List hashes to 1.
     */
    override fun hashCode(): Int {
        var result = storeAvailability?.hashCode() ?: 0
        result = 31 * result + (appointments?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppointmentItenery(storeAvailability=$storeAvailability, appointments=$appointments)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(storeAvailability)
            // A leading flag marks whether the list is present, followed by its size and items
            if (appointments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                with(appointments) {
                    writeInt(size)
                    forEach { appointment ->
                        appointment.writeToParcel(parcel, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentItinerary> {
        override fun createFromParcel(parcel: Parcel): AppointmentItinerary {
            return with(parcel) {
                // Reads in write order: the string, then the flag, where 0 means null; otherwise
                // the next int is the count and MutableList calls AppointmentsList.CREATOR once
                // per slot, so two written items come back as a two-element list.
                AppointmentItinerary(
                    readString(), if (readInt() == 0) null else {
                        MutableList(readInt()) {
                            AppointmentsList.CREATOR.createFromParcel(parcel)
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<AppointmentItinerary?> = arrayOfNulls(size)
    }
}

/*
 * Holds a titled list of time slots plus the index the user picked, passed between screens as a
 * Parcelable. selectedIndex has no @SerializedName or @Expose and starts at -1, which matches no
 * position in the list.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TimeSlotSelection constructor(
    @Expose @SerializedName("title") val title: String? = "",
    @Expose @SerializedName("timeSlots") val timeSlots: List<String>? = null,
    var selectedIndex: Int = -1
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(title)
        // writeStringList marks a null list with length -1 and createStringArrayList returns null
        // for it, so a missing slot list comes back as null.
        out.writeStringList(timeSlots)
        out.writeInt(selectedIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlotSelection> = TimeSlotSelectionCreator()
    }

    class TimeSlotSelectionCreator : Parcelable.Creator<TimeSlotSelection> {
        override fun createFromParcel(parcel: Parcel): TimeSlotSelection {
            return TimeSlotSelection(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TimeSlotSelection?> {
            return arrayOfNulls(size)
        }
    }
}

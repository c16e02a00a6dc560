/*
 * Describes one SIM choice, parsed by Gson and parceled as three nullable strings followed by the
 * selected flag as an int. SimSelection unparcels its option list by calling this CREATOR
 * directly, so changing the write order here changes what SimSelection reads back.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an option can be built empty with selected false.
 */
class SimOption constructor(
    @Expose @SerializedName("isAvailable") val available: String? = null,
    @Expose @SerializedName("simDesc") val simDesc: String? = null,
    @Expose @SerializedName("pageLink") val pageLink: String? = null,
    @Expose @SerializedName("selected") var selected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(available)
        out.writeString(simDesc)
        out.writeString(pageLink)
        // Stored as 1 or 0; createFromParcel reads any nonzero int as true.
        out.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimOption> = SimOptionCreator()
    }

    class SimOptionCreator : Parcelable.Creator<SimOption> {
        override fun createFromParcel(parcel: Parcel): SimOption {
            return SimOption(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SimOption?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Five nullable strings that Gson fills from JSON and that are passed between Android components
 * as a Parcelable. There is no equals override, so instances compare by identity, and that also
 * decides how CallUsContainer compares its ivrDetails lists.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IvrDetails(@Expose @SerializedName("name") val name: String? = null, @Expose @SerializedName("timings") val timings: String? = null
                 , @Expose @SerializedName("estimatedHoldTime") val estimatedHoldTime: String? = null
                 , @Expose @SerializedName("estimatedHoldTimeLbl") val estimatedHoldTimeLbl: String? = null
                 , @Expose @SerializedName("offlineHoursTxt") val offlineHoursTxt: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is the only field mapping: createFromParcel reads the strings back by
     * position into the constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(timings)
        out.writeString(estimatedHoldTime)
        out.writeString(estimatedHoldTimeLbl)
        out.writeString(offlineHoursTxt)
    }

    class IvrDetailsCreator : Parcelable.Creator<IvrDetails> {

        /**
         * Every parameter is a String?, so swapping two reads still compiles but silently puts
         * values in the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel) = IvrDetails(parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
                , parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<IvrDetails?>(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IvrDetails> = IvrDetailsCreator()
    }

}

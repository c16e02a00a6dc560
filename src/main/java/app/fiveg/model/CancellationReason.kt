/*
 * Holds a cancellation reason code and its text, which Gson reads from the annotated keys, and
 * makes them Parcelable for passing between Android components. writeToParcel and CREATOR must
 * keep the same order, reasonCode then reason, or the two fields swap when read back.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancellationReason(
    @Expose @SerializedName("reasonCode") val reasonCode:String?=null,
    @Expose @SerializedName("reason") val reason:String?=null
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reasonCode)
        out.writeString(reason)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationReason>{
            override fun createFromParcel(parcel: Parcel): CancellationReason {
               // Reads in write order, and a null written by writeString comes back as null.
               return  CancellationReason(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<CancellationReason?> {
               return arrayOfNulls(size)
            }

        }
    }
}

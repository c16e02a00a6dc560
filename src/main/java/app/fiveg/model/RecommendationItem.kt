/*
 * Holds a recommendation and its description, which Gson maps from the annotated keys, with
 * Parcelable support for moving it between Android components. Either string may be null, and
 * writeString and readString carry a null through unchanged.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecommendationItem(
    @Expose @SerializedName("recommendation") val recommendation:String?=null,
    @Expose @SerializedName("description") val description:String?=null
):Parcelable{
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(recommendation)
      out.writeString(description)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendationItem>{
            override fun createFromParcel(parcel: Parcel): RecommendationItem {
              // Reads recommendation before description, mirroring writeToParcel.
              return RecommendationItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RecommendationItem?> {
               return arrayOfNulls(size)
            }

        }
    }
}

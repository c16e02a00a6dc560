/*
 * Minimal router entry made of an id, a label and a model string; Gson parses it from JSON, and it
 * is written to a Parcel as three strings in that order.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class RouterInfo (
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("routerModel") val routerModel: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        out.writeString(routerModel)
    }

    companion object CREATOR : Parcelable.Creator<RouterInfo> {
        /**
         * Must read exactly the three strings writeToParcel writes, in the same order, or the
         * field values shift.
         */
        override fun createFromParcel(parcel: Parcel): RouterInfo {
            return RouterInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RouterInfo?> {
            return arrayOfNulls(size)
        }
    }
}

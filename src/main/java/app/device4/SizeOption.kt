/*
 * Size choice that Gson parses, with the selection and availability flags kept as strings rather
 * than booleans, and made Parcelable by a three-string write and a matching read.
 */
package app.device4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class SizeOption(
    @SerializedName("size")
    var size: String? = null,

    @SerializedName("isSelected")
    var selected: String? = null,

    @SerializedName("isAvailable")
    var available: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        out.writeString(selected)
        out.writeString(available)
    }

    companion object CREATOR : Parcelable.Creator<SizeOption> {
        override fun createFromParcel(parcel: Parcel): SizeOption {
            return SizeOption(parcel)
        }

        override fun newArray(size: Int): Array<SizeOption?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order writeToParcel wrote: size, selected, available; a new field needs the
     * same position in both places.
     */
    private constructor(parcel: Parcel) : this(
        size = parcel.readString(),
        selected = parcel.readString(),
        available = parcel.readString()
    ) {
    }

}

/*
 * Defines a Gson-mapped pair made of a label, read from the JSON key "title" into lable, and a
 * pageLink. Parcel support writes and reads the two strings in that same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkipIMEIObject(
    @SerializedName("title") val lable: String?,
    @SerializedName("pageLink") val pageLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lable)
        out.writeString(pageLink)
    }

    companion object CREATOR : Parcelable.Creator<SkipIMEIObject> {
        override fun createFromParcel(parcel: Parcel): SkipIMEIObject {
            return SkipIMEIObject(
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<SkipIMEIObject?> {
            return arrayOfNulls(size)
        }
    }
}

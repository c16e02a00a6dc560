/*
 * Holds one date title with its list of time strings and parcels them as a string, then a string
 * list; createFromParcel must read them back in that same order.
 */
package callback.schedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DateList(
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("timeList")
    val timeList:ArrayList<String>? = null) : Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(out:Parcel, flags:Int) {
        out.writeString(title)
        // writeStringList also records a null list, which createStringArrayList turns back into
        // null.
        out.writeStringList(timeList)
    }

    class DateListCreator:Parcelable.Creator<DateList> {
        override fun createFromParcel(parcel:Parcel):DateList {
            return DateList(parcel.readString(),
                parcel.createStringArrayList())
        }

        override fun newArray(size:Int):Array<DateList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<DateList> = DateListCreator()
    }
}

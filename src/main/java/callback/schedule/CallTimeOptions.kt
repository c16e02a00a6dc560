/*
 * Holds one call-time choice with its nested dates, filled from JSON through the serialized names
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same order: four strings, a presence flag, a count, then each DateList record.
 */
package callback.schedule

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CallTimeOptions(
    @SerializedName("id")
    val id:String? = null,
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("subTitle")
    val subTitle:String? = null,
    @SerializedName("isActive")
    val isActive:String? = null,
    @SerializedName("dateList")
    val dateList:ArrayList<DateList>? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out:Parcel, flags:Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(isActive)
        // A leading 0/1 flag marks whether the date list is present
        if(dateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing the size ahead of the items tells the reader how many DateList records to
            // pull; a list of two writes 1, then 2, then two records.
            out.writeInt(dateList.size)
            for(dateItem in dateList) {
                dateItem.writeToParcel(out, flags)
            }
        }
    }

    class CallTimeOptionsCreator:Parcelable.Creator<CallTimeOptions> {
        override fun createFromParcel(parcel:Parcel):CallTimeOptions {
            val id = parcel.readString()
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val active = parcel.readString()
            var dateList:ArrayList<DateList>? = null
            // A 0 restores null, while flag 1 with count 0 restores an empty list, so the two stay
            // distinct.
            if(parcel.readInt() == 0) dateList = null else {
                val dateListSize = parcel.readInt()
                dateList = ArrayList(dateListSize)
                for(dateListIndex in 0 until dateListSize) {
                    dateList.add(DateList.CREATOR.createFromParcel(parcel))
                }
            }
            return CallTimeOptions(id, title, subTitle, active, dateList)
        }

        override fun newArray(size:Int):Array<CallTimeOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<CallTimeOptions> = CallTimeOptionsCreator()
    }
}

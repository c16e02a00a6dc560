/*
 * Holds one selectable option that Gson fills from JSON and that Android can pass as a Parcelable.
 * writeToParcel and OptionsListCreator share one field order: title, subTitle, defaultOption,
 * pageLink.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionsList (
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "subTitle") val subTitle: String?,
    @SerializedName(value = "defaultOption") var defaultOption: Boolean?,
    @SerializedName(value = "pageLink") val pageLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeString(title)
            writeString(subTitle)
            // A nullable Boolean takes up to two ints: 0 for null, or 1 followed by 1 for true or
            // 0 for false, so true is written as 1, 1.
            if(defaultOption == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if(defaultOption!!) 1 else 0)
            }
            writeString(pageLink)
        }
    }

    class OptionsListCreator : Parcelable.Creator<OptionsList>{
        override fun createFromParcel(parcel: Parcel): OptionsList {
            // Arguments are evaluated in read order, so the first readInt is the null flag, and
            // the value int is read only when that flag is non-zero.
            return OptionsList(
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OptionsList?>? {
            return arrayOfNulls(size)
        }

    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsList> =
            OptionsListCreator()
    }
}

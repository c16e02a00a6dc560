package oblavik

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */
open class SimPreferenceItem  constructor(
        //all properties of this class represent json response data from app services.

        @SerializedName("name") val name :String? = null,
        @SerializedName("key") val key: String? = null ,
        @SerializedName("selected")  var selected : String? = null ,
        @SerializedName("description") val description : String? = null,
        @SerializedName("subTitle") val subTitle: String? = null):Parcelable
{
    // Returns 0 because no file descriptors are written to the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here must match the readString order in CREATOR, because the parcel holds no
    // keys. Swapping two lines silently swaps those values.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(key)
        dest.writeString(selected)
        dest.writeString(description)
        dest.writeString(subTitle)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SimPreferenceItem> = object : Parcelable.Creator<SimPreferenceItem> {
            // Reads by position into name, key, selected, description and subTitle. Any of them
            // may come back null.
            override fun createFromParcel(`in`: Parcel): SimPreferenceItem {
                return SimPreferenceItem(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString())
            }

            override fun newArray(size: Int): Array<SimPreferenceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

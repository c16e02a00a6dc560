/*
 * Groups a labelled selection with an optional list of RouterInfo entries. Gson fills the list
 * from the "mtnList" key, and the object moves between Android components as a Parcelable.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class RouterSelection (
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("mtnList") val mtnList: ArrayList<RouterInfo>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        // A null list writes 0; any list, even an empty one, writes 1 and its size, so an empty
        // list reads back as empty, not null.
        if (mtnList == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(mtnList.size); for (item in mtnList) out.writeParcelable(item, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RouterSelection> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouterSelection {
            return RouterSelection(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<RouterInfo?>(size)
                    // Each entry is read as a Parcelable using this class's loader.
                    for (i in 0 until size) list.add(parcel.readParcelable(RouterSelection::class.java.classLoader))
                    list as ArrayList<RouterInfo>
                }
            )
        }
        override fun newArray(size: Int): Array<RouterSelection?> = arrayOfNulls(size)
    }
}

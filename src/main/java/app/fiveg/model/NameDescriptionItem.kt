/*
 * A name and description pair that Gson maps from the name and desc keys, made Parcelable.
 * ItemGroup writes its items through this writeToParcel and reads them back through this CREATOR,
 * so changing this parcel layout also changes ItemGroup's.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NameDescriptionItem(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("desc") val description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameDescriptionItem> = object : Parcelable.Creator<NameDescriptionItem> {
            override fun createFromParcel(parcel: Parcel): NameDescriptionItem {
                // Reads name before description, matching the write order.
                return NameDescriptionItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<NameDescriptionItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}

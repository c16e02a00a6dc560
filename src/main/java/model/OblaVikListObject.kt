/*
 * Defines a Gson-mapped list entry, with each JSON key matching its property, that can also be
 * passed through an Android Parcel. writeToParcel and createFromParcel must handle the six strings
 * in the same order, name through defaultOption, or the values land in the wrong properties.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OblaVikListObject(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("selected") val selected: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("simOption") val simOption: String?,
    @SerializedName("defaultOption") var defaultOption: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(description)
        out.writeString(selected)
        out.writeString(key)
        out.writeString(simOption)
        out.writeString(defaultOption)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<OblaVikListObject> {
        override fun createFromParcel(parcel: Parcel): OblaVikListObject {
            return OblaVikListObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OblaVikListObject?> {
            return arrayOfNulls(size)
        }
    }
}

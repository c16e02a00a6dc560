/*
 * Holds the title and the name and email field labels for the user block, which Gson fills from
 * JSON. The block passes between components as a Parcelable whose writer and reader handle the
 * same four strings in the same order.
 */
package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PortInUserInfo() : Parcelable {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("firstNameLbl")
    var firstNameLabel: String? = null
        private set

    @SerializedName("lastNameLbl")
    var lastNameLabel: String? = null
        private set

    @SerializedName("emailLbl")
    var emailLabel: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 comes before the strings and createFromParcel discards it, so both sides
        // must write and read it to stay aligned.
        parcel.writeInt(1)
        parcel.writeString(title)
        parcel.writeString(firstNameLabel)
        parcel.writeString(lastNameLabel)
        parcel.writeString(emailLabel)
    }

    companion object CREATOR : Parcelable.Creator<PortInUserInfo> {
        override fun createFromParcel(parcel: Parcel): PortInUserInfo {
            parcel.readInt()
            return PortInUserInfo().apply {
                title = parcel.readString()
                firstNameLabel = parcel.readString()
                lastNameLabel = parcel.readString()
                emailLabel = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<PortInUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

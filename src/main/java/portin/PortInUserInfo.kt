package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds only the title and form labels. It carries no user-entered values.
 */
class PortInUserInfo() : Parcelable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("firstNameLbl")
    val firstNameLabel: String? = null

    @SerializedName("lastNameLbl")
    val lastNameLabel: String? = null

    @SerializedName("emailLbl")
    val emailLabel: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PortInUserInfo> {
        override fun createFromParcel(parcel: Parcel): PortInUserInfo {
            // Consumes the one int that writeToParcel wrote, so later reads from the same parcel
            // stay aligned.
            parcel.readInt()
            return PortInUserInfo()
        }

        override fun newArray(size: Int): Array<PortInUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}

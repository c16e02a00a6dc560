/*
 * Holds installation-fee label and description text from JSON, with show-more and hide labels and
 * an isExpanded flag that has no serialized name. The Parcelable pair writes and reads these five
 * values by position, so writeToParcel and createFromParcel must list them in the same order.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InstallationFeeInfo(
    @field:Expose @field:SerializedName(
        "installationFeeLbl"
    ) val installationFeeLabel: String?,
    @field:Expose @field:SerializedName("showMoreLbl") val showMoreLabel: String?,
    @field:Expose @field:SerializedName(
        "installationFeeDescription"
    ) val installationFeeDescription: String?, @field:Expose @field:SerializedName(
        "hideLbl"
    ) val hideLabel: String?, var isExpanded: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(installationFeeLabel)
        out.writeString(showMoreLabel)
        out.writeString(installationFeeDescription)
        out.writeString(hideLabel)
        // Written last as 1 or 0; any nonzero int reads back as true.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    class InstallationFeeInfoCreator : Parcelable.Creator<InstallationFeeInfo> {
        override fun createFromParcel(parcel: Parcel): InstallationFeeInfo {
            // Each readString fills the constructor parameter at the position it was written in,
            // so reordering either side silently swaps the label texts.
            return InstallationFeeInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InstallationFeeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstallationFeeInfo> = InstallationFeeInfoCreator()
    }
}

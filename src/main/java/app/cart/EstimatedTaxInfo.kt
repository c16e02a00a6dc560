/*
 * Carries the estimated-tax label, detail text and show-more/hide labels from JSON, plus a mutable
 * isExpanded flag with no JSON key. writeToParcel and the nested creator copy all five values
 * through a Parcel in one fixed order, so both must change together.
 */
package app.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimatedTaxInfo(
    @field:Expose @field:SerializedName(
        "estimatedTaxLbl"
    ) val estimatedTaxLabel: String?,
    @field:Expose @field:SerializedName("showMoreLbl") val showMoreLabel: String?,
    @field:Expose @field:SerializedName(
        "estimatedTaxDetails"
    ) val estimatedTaxDetails: String?, @field:Expose @field:SerializedName(
        "hideLbl"
    ) val hideLabel: String?, var isExpanded: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(estimatedTaxLabel)
        out.writeString(showMoreLabel)
        out.writeString(estimatedTaxDetails)
        out.writeString(hideLabel)
        // The flag is stored as 1 or 0 because the creator turns it back into a Boolean by testing
        // the int against 0.
        out.writeInt(if (isExpanded) 1 else 0)
    }

    class EstimatedTaxInfoCreator : Parcelable.Creator<EstimatedTaxInfo> {
        override fun createFromParcel(parcel: Parcel): EstimatedTaxInfo {
            // Reads in write order: label, show-more, details, hide, then the flag.
            return EstimatedTaxInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EstimatedTaxInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedTaxInfo> = EstimatedTaxInfoCreator()
    }
}

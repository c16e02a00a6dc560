/*
 * Holds data-usage screen text and figures as thirteen nullable strings, which Gson reads from
 * JSON and which move between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel work as a pair: the writer emits each string in constructor order, and
 * the reader rebuilds the object by passing its reads positionally. The two sequences must
 * therefore stay aligned.
 */
package syvavik

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null; each
 * JSON key matches its property name.
 */
open class DataUsageDetails (
    @SerializedName("data") val data: String? = null,
    @SerializedName("dataUsageLbl") val dataUsageLbl: String? = null,
    @SerializedName("currentDataUsageLbl") val currentDataUsageLbl: String? = null,
    @SerializedName("detailLbl") val detailLbl: String? = null,
    @SerializedName("previousBillingDetails") val previousBillingDetails: String? = null,
    @SerializedName("averageDailyUsageLbl") val averageDailyUsageLbl: String? = null,
    @SerializedName("currentMonthDataUsage") val currentMonthDataUsage: String? = null,
    @SerializedName("avgCurrentMonthDataUsage") val avgCurrentMonthDataUsage: String? = null,
    @SerializedName("avgPreviousMonthDataUsage") val avgPreviousMonthDataUsage: String? = null,
    @SerializedName("currentMonthLbl") val currentMonthLbl: String? = null,
    @SerializedName("previousMonthLbl") val previousMonthLbl: String? = null,
    @SerializedName("havingTroubleText") val havingTroubleText: String? = null,
    @SerializedName("dataUsageText") val dataUsageText: String? = null
): Parcelable {
    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format; a new field needs a write here and the matching read at the
     * same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(data)
        out.writeString(dataUsageLbl)
        out.writeString(currentDataUsageLbl)
        out.writeString(detailLbl)
        out.writeString(previousBillingDetails)
        out.writeString(averageDailyUsageLbl)
        out.writeString(currentMonthDataUsage)
        out.writeString(avgCurrentMonthDataUsage)
        out.writeString(avgPreviousMonthDataUsage)
        out.writeString(currentMonthLbl)
        out.writeString(previousMonthLbl)
        out.writeString(havingTroubleText)
        out.writeString(dataUsageText)
    }

    companion object CREATOR : Parcelable.Creator<DataUsageDetails> {
        override fun createFromParcel(parcel: Parcel): DataUsageDetails {
            // Each readString() fills the next constructor parameter, so a null string written
            // earlier comes back as null in the same slot.
            return DataUsageDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataUsageDetails?> {
            return arrayOfNulls(size)
        }
    }
}

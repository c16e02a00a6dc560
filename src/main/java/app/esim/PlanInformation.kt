/*
 * Carries five optional plan strings, filled from JSON by Gson using the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order.
 */
package app.esim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlanInformation(@SerializedName("planTitle") val planTitle: String?, @SerializedName("currentPlanLbl") val currentPlanLbl: String?, @SerializedName("price") val price: String?, @SerializedName("planName") val planName: String?
    , @SerializedName("priceValue") val priceValue: String?):Parcelable {

    class PlanInformationCreator : Parcelable.Creator<PlanInformation> {
        override fun createFromParcel(parcel: Parcel): PlanInformation {
            // Reads the strings in the exact order writeToParcel writes them; changing one order
            // without the other swaps fields.
            return PlanInformation(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }
        override fun newArray(size: Int): Array<PlanInformation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable handling
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlanInformation> =PlanInformationCreator()
    }

    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(planTitle)
        out.writeString(currentPlanLbl)
        out.writeString(price)
        out.writeString(planName)
        out.writeString(priceValue)
    }
}

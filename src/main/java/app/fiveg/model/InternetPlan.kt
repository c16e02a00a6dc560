/*
 * Models one internet plan offer that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel flattens the two flags and fifteen strings in a fixed
 * order, and InternetPlanCreator reads them back in that same order to rebuild the plan, so the
 * two sequences must change together.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags and the two limited-offer strings are var and can change after parsing,
 * while every other field is fixed once built; no parameter has a default, so each argument must
 * be given.
 */
open class InternetPlan constructor(
    @Expose @SerializedName("selected")
    var selected: Boolean,
    @Expose @SerializedName("recommendedPlan")
    var recommendedPlan: Boolean,
    @Expose @SerializedName("planBillingCode")
    val planBillingCode: String?,
    @Expose @SerializedName("planType")
    val planType: String?,
    @Expose @SerializedName("recommendedPlanLbl")
    val recommendedPlanLbl: String?,
    @Expose @SerializedName("planTitle")
    val planTitle: String?,
    @Expose @SerializedName("marketingText")
    val marketingText: String?,
    @Expose @SerializedName("monthlyPaymentPlan")
    val monthlyPaymentPlan: String?,
    @Expose@SerializedName("monthlyPaymentPlanUnit")
    val monthlyPaymentPlanUnit: String?,
    @Expose @SerializedName("taxAndFeeChargeLbl")
    val taxAndFeeChargeLbl: String?,
    @Expose @SerializedName("planDetailsLbl")
    val planDetailsLbl: String?,
    @Expose @SerializedName("planDetails")
    val planDetails: String?,
    @Expose @SerializedName("promo")
    val promo: String?,
    @Expose @SerializedName("promoBgColor")
    val promoBgColor: String?,
    @Expose @SerializedName("pageLink")
    val pageLink: String?,
    @Expose @SerializedName("limitedTimeOfferTitleLbl")
    var limitedTimeOfferTitleLbl: String?,
    @Expose @SerializedName("limitedTimeOffer")
    var limitedTimeOffer: String?,



    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // A Boolean goes into the parcel as an int, 1 for true and 0 for false, and
        // createFromParcel turns any nonzero int back into true.
        out.writeInt(if (selected) 1 else 0)
        out.writeInt(if (recommendedPlan) 1 else 0)
        // These fields may be null; writeString and readString carry null through, so a missing
        // plan field is still null after the round trip.
        out.writeString(planBillingCode)
        out.writeString(planType)
        out.writeString(recommendedPlanLbl)
        out.writeString(planTitle)
        out.writeString(marketingText)
        out.writeString(monthlyPaymentPlan)
        out.writeString(monthlyPaymentPlanUnit)
        out.writeString(taxAndFeeChargeLbl)
        out.writeString(planDetailsLbl)
        out.writeString(planDetails)
        out.writeString(promo)
        out.writeString(promoBgColor)
        out.writeString(pageLink)
        out.writeString(limitedTimeOfferTitleLbl)
        out.writeString(limitedTimeOffer)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternetPlan> = InternetPlanCreator()
    }

    class InternetPlanCreator : Parcelable.Creator<InternetPlan> {
        override fun createFromParcel(parcel: Parcel): InternetPlan {
            // Kotlin evaluates arguments left to right, so each read here lines up with the
            // matching write above; adding or moving a field in only one place shifts every later
            // value into the wrong property.
            return InternetPlan(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InternetPlan?> {
            return arrayOfNulls(size)
        }
    }
}

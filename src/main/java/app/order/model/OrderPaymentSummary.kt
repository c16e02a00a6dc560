/*
 * Carries the payment totals and flags of one order, read from JSON through Gson and passed
 * between Android components as a Parcelable. writeToParcel writes the ten strings in constructor
 * order, and the creator reads them back by position in that same order. A field that is added,
 * removed or moved must therefore change both sides in step.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderPaymentSummary(
    @Expose @SerializedName("orderId") val orderId: String?,
    @Expose @SerializedName("transType") val transType: String?,
    @Expose @SerializedName("dueToday") val dueToday: String?,
    @Expose @SerializedName("dueMonthly") val dueMonthly: String?,
    @Expose @SerializedName("totalEstimatedAmount") val totalEstimatedAmount: String?,
    @Expose @SerializedName("otherFee") val otherFee: String?,
    @Expose @SerializedName("portInFlag") val portInFlag: String?,
    @Expose @SerializedName("tradeInFlag") val tradeInFlag: String?,
    @Expose @SerializedName("deviceProtectionFlag") val deviceProtectionFlag: String?,
    @Expose @SerializedName("paymentType") val paymentType: String?
) : Parcelable {

    /**
     * writeString accepts null and readString gives that null back, so every nullable field
     * survives the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(transType)
        out.writeString(dueToday)
        out.writeString(dueMonthly)
        out.writeString(totalEstimatedAmount)
        out.writeString(otherFee)
        out.writeString(portInFlag)
        out.writeString(tradeInFlag)
        out.writeString(deviceProtectionFlag)
        out.writeString(paymentType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class OrderPaymentSummaryCreator : Parcelable.Creator<OrderPaymentSummary> {

        override fun createFromParcel(parcel: Parcel): OrderPaymentSummary {
            return OrderPaymentSummary(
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

        override fun newArray(size: Int): Array<OrderPaymentSummary?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPaymentSummary> = OrderPaymentSummaryCreator()
    }

}

/*
 * A label and details pair that Gson fills from paymentLbl and paymentDetails, and that can pass
 * between Android components as a Parcelable.
 */
package com.fenlato.mvb_redesign.net.tos.paybill

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class PaymentInfo(
    @SerializedName("paymentLbl")
    val paymentLabel: String? = null,
    @SerializedName("paymentDetails")
    val paymentDetails: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentLabel)
        dest.writeString(paymentDetails)
    }

    class PaymentInfoCreator : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            // Kotlin evaluates arguments left to right, so the first readString becomes
            // paymentLabel, which matches the write order.
            return PaymentInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = PaymentInfoCreator()
    }
}

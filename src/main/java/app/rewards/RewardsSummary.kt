package app.rewards

import android.os.Parcel
import android.os.Parcelable

/**
 * The payment profile of the paybill payment page (PayBillPaymentModel.paymentProfile). Nothing
 * reads a field of it; it is only carried along when the model is parcelled.
 */
class RewardsSummary() : Parcelable {

    companion object CREATOR : Parcelable.Creator<RewardsSummary> {
        override fun createFromParcel(parcel: Parcel): RewardsSummary {
            return RewardsSummary()
        }

        override fun newArray(size: Int): Array<RewardsSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
    }
}

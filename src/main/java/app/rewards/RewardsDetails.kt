package app.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Rewards Model with Parcelable Support
 *
 * Represents the details of a rewards program
 *
 * @property header Optional header for the rewards
 * @property amountDescription Optional description of reward amount
 * @property condition Optional conditions or terms of the rewards
 * @property lowBalance Optional low balance text
 * @property selectEnable Optional enablement status
 * @property selected Optional reward selection status
 * @property walletId Optional wallet identifier
 * @property paymentType Optional payment method type
 */
data class RewardsDetails(
    @Expose @SerializedName("verizonRewardsHeader") val header: String?,
    @Expose @SerializedName("verizonRewardsAmountDesc") val amountDescription: String?,
    @Expose @SerializedName("verizonRewardsCondition") val condition: String?,
    @Expose @SerializedName("verizonRewardsLowBalance") val lowBalance: String?,
    @Expose @SerializedName("selectEnable") val selectEnable: String?,
    @Expose @SerializedName("isSelected") var selected: String?,
    @Expose @SerializedName("walletId") val walletId: String?,
    @Expose @SerializedName("paymentType") val paymentType: String?
) : Parcelable {

    /**
     * The object must stay named CREATOR so the framework can find it when unparceling. It
     * rebuilds the object from eight strings.
     */
    companion object CREATOR : Parcelable.Creator<RewardsDetails> {
        override fun createFromParcel(parcel: Parcel): RewardsDetails {
            // All eight fields are strings, so swapping two reads still compiles and runs but
            // silently moves values between fields. Keep this order identical to writeToParcel.
            return RewardsDetails(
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

        override fun newArray(size: Int): Array<RewardsDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * String representation
     */
    override fun toString(): String {
        // The labels use the JSON key names rather than the property names, so logged output lines
        // up with raw responses.
        return "VerizonRewards(" +
                "verizonRewardsHeader=$header, " +
                "verizonRewardsAmountDesc=$amountDescription, " +
                "verizonRewardsCondition=$condition, " +
                "verizonRewardsLowBalance=$lowBalance, " +
                "selectEnable=$selectEnable, " +
                "isSelected=$selected, " +
                "walletId=$walletId, " +
                "paymentType=$paymentType)"
    }

    /**
     * Writes this object's data to a Parcel
     *
     * @param out The parcel to write to
     * @param flags Additional flags for parceling
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the contract with createFromParcel. A null string is written as a
        // null marker and reads back as null.
        out.writeString(header)
        out.writeString(amountDescription)
        out.writeString(condition)
        out.writeString(lowBalance)
        out.writeString(selectEnable)
        // selected is a var in the primary constructor, so it takes part in equals and hashCode.
        // Changing it while the object is a hash key breaks lookup.
        out.writeString(selected)
        out.writeString(walletId)
        out.writeString(paymentType)
    }
}

package app.rewards

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Rewards Activity Model with Parcelable Support
 *
 * Represents a single reward activity entry
 *
 * @property accountNumberLabel Label for account number
 * @property accountNumber Specific account number
 * @property dateLabel Label for transaction date
 * @property date Date of the reward activity
 * @property transactionTypeLabel Label for transaction type
 * @property transactionType Type of the reward transaction
 * @property amountLabel Label for transaction amount
 * @property amount Specific reward amount
 * @property pageLink Page link
 */
data class RewardsActivityEntry(
    @Expose @SerializedName("accountNumberLbl") val accountNumberLabel: String?,
    @Expose @SerializedName("accountNumber") val accountNumber: String?,
    @Expose @SerializedName("dateLbl") val dateLabel: String?,
    @Expose @SerializedName("date") val date: String?,
    @Expose @SerializedName("transactionTypeLbl") val transactionTypeLabel: String?,
    @Expose @SerializedName("transactionType") val transactionType: String?,
    @Expose @SerializedName("amountLbl") val amountLabel: String?,
    @Expose @SerializedName("amount") val amount: String?,
    @Expose @SerializedName("pageLink") val pageLink: String?
) : Parcelable {

    /**
     * The object must stay named CREATOR so Android can find it when unparceling. It rebuilds the
     * entry from nine strings.
     */
    companion object CREATOR : Parcelable.Creator<RewardsActivityEntry> {
        override fun createFromParcel(parcel: Parcel): RewardsActivityEntry {
            // All nine reads have the same type, so a reordered or dropped read still compiles but
            // shifts values into the wrong fields. For example, dropping the dateLbl read puts the
            // date into dateLabel. Keep this in step with writeToParcel.
            return RewardsActivityEntry(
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

        override fun newArray(size: Int): Array<RewardsActivityEntry?> {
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
        // date and amount stay as the received strings, and nothing here parses or formats them.
        return "VzRewardsActivity(" +
                "accountNumberLbl=$accountNumberLabel, " +
                "accountNumber=$accountNumber, " +
                "dateLbl=$dateLabel, " +
                "date=$date, " +
                "transactionTypeLbl=$transactionTypeLabel, " +
                "transactionType=$transactionType, " +
                "amountLbl=$amountLabel, " +
                "amount=$amount, " +
                "pageLink=$pageLink)"
    }

    /**
     * Writes this object's data to a Parcel
     *
     * @param out The parcel to write to
     * @param flags Additional flags for parceling
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new field needs a write appended here and a read at the same position in
        // createFromParcel.
        out.writeString(accountNumberLabel)
        out.writeString(accountNumber)
        out.writeString(dateLabel)
        out.writeString(date)
        out.writeString(transactionTypeLabel)
        out.writeString(transactionType)
        out.writeString(amountLabel)
        out.writeString(amount)
        out.writeString(pageLink)
    }
}

/*
 * Carries an account's name, number, start date and ecpdId as nullable strings, filled by Gson
 * from the annotated fields or rebuilt from a Parcel. writeToParcel and AccountItemCreator must
 * move the four strings in one fixed order, and equals, hashCode and toString all cover the same
 * four fields.
 */
package app.model6

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AccountItem(
        @field:SerializedName("accountName") val accountName: String?,
        @field:SerializedName("accountNumber") val accountNumber: String?,
        @field:SerializedName("startDate") private val startDate: String?,
        @field:SerializedName("ecpdId") private val ecpdId: String?) : Parcelable {

    /**
     * Returns 0 because only plain strings are written, so the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares field by field with null-safe ==, so two items whose four strings are all null are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AccountItem) {
            return false
        }

        if (accountName != other.accountName) {
            return false
        }

        if (accountNumber != other.accountNumber) {
            return false
        }

        if (startDate != other.startDate) {
            return false
        }

        return if (ecpdId != other.ecpdId) {
            false
        } else true

    }

    override fun hashCode(): Int {
        var result = 0

        // Folds each field as result = 31 * result + hash, with null counting as 0. With only
        // accountName "a" set (hash 97), the result is 97 * 31^3 = 2889727. Larger values wrap
        // around Int without error.
        result = 31 * result + if (accountName != null) accountName.hashCode() else 0
        result = 31 * result + if (accountNumber != null) accountNumber.hashCode() else 0
        result = 31 * result + if (startDate != null) startDate.hashCode() else 0
        result = 31 * result + if (ecpdId != null) ecpdId.hashCode() else 0

        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("AccountItem(")
        sb.append("accountName=").append(accountName)
        sb.append(", accountNumber=").append(accountNumber)
        sb.append(", startDate=").append(startDate)
        sb.append(", ecpdId=").append(ecpdId)
        sb.append(")")

        return sb.toString()
    }

    /**
     * Writes in the order name, number, start date, ecpdId. createFromParcel reads in the same
     * order, and swapping either side would shift values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountName)
        out.writeString(accountNumber)
        out.writeString(startDate)
        out.writeString(ecpdId)
    }

    class AccountItemCreator : Parcelable.Creator<AccountItem> {
        override fun createFromParcel(parcel: Parcel): AccountItem {
            return AccountItem(accountName = parcel.readString(),
                    accountNumber = parcel.readString(),
                    startDate = parcel.readString(),
                    ecpdId = parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountItem> =
                AccountItemCreator()
    }
}

/*
 * Holds account-selection details: five optional strings plus an optional list of
 * BillCompareAccountList entries, bound to JSON keys by Gson and sent through Parcels. equals and
 * hashCode cover all six fields, and the list is compared by the equality of its elements.
 * writeToParcel writes the strings in declaration order, then the list as a presence flag, a size,
 * and a flag before each entry, followed by that entry's own data when present. The private
 * constructor reads back in exactly this order and hands each present entry to
 * BillCompareAccountList.CREATOR.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MultiAccountDetails(

	@field:SerializedName("pageLink") val pageLink: String? = null,

	@field:SerializedName("selectedAccountNumber") val selectedAccountNumber: String? = null,

	@field:SerializedName("accountNumberLbl") val accountNumberLbl: String? = null,

	@field:SerializedName("maxAllowedLines") val maxAllowedLines: String? = null,

	@field:SerializedName("errorMsg") val errorMsg: String? = null,

	@field:SerializedName("accountList") val accountList: List<BillCompareAccountList?>? = null
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MultiAccountDetails) return false
		if (pageLink != other.pageLink) return false
		if (selectedAccountNumber != other.selectedAccountNumber) return false
		if (accountNumberLbl != other.accountNumberLbl) return false
		if (maxAllowedLines != other.maxAllowedLines) return false
		if (errorMsg != other.errorMsg) return false
		if (accountList != other.accountList) return false
		return true
	}

	override fun hashCode(): Int {
		// Null fields count as 0 in the 31-multiplier chain, so an instance with every field null
		// hashes to 0.
		var result = pageLink.hashCode()
		result = 31 * result + selectedAccountNumber.hashCode()
		result = 31 * result + accountNumberLbl.hashCode()
		result = 31 * result + maxAllowedLines.hashCode()
		result = 31 * result + errorMsg.hashCode()
		result = 31 * result + accountList.hashCode()
		return result
	}

	override fun toString(): String {
		return "MultiAccountDetails(pageLink=$pageLink, selectedAccountNumber=$selectedAccountNumber, accountNumberLbl=$accountNumberLbl, maxAllowedLines=$maxAllowedLines, errorMsg=$errorMsg, accountList=$accountList)"
	}

	companion object CREATOR : Parcelable.Creator<MultiAccountDetails> {

		override fun createFromParcel(parcel: Parcel): MultiAccountDetails {
			return MultiAccountDetails(parcel)
		}

		override fun newArray(size: Int): Array<MultiAccountDetails?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(pageLink)
			writeString(selectedAccountNumber)
			writeString(accountNumberLbl)
			// maxAllowedLines stays a string through the parcel; nothing in this class parses it
			// as a number.
			writeString(maxAllowedLines)
			writeString(errorMsg)
			// list presence flag, size, then a presence flag before each entry
			val accounts = accountList
			// Writing a lone 0 for a null list keeps it distinct from an empty list, which writes
			// 1 and then a size of 0.
			if (accounts == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(accounts.size)
				for (account in accounts) {
					if (account == null) {
						writeInt(0)
						continue
					}
					writeInt(1)
					account.writeToParcel(this, flags)
				}
			}
		}
	}
	private constructor(inParcel: Parcel) : this(
		pageLink = inParcel.readString(),
		selectedAccountNumber = inParcel.readString(),
		accountNumberLbl = inParcel.readString(),
		maxAllowedLines = inParcel.readString(),
		errorMsg = inParcel.readString(),
		accountList = if (inParcel.readInt() == 0) null else List(inParcel.readInt()) {
			if (inParcel.readInt() == 0) null else BillCompareAccountList.CREATOR.createFromParcel(inParcel)
		}
	)
}

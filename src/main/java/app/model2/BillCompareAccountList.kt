/*
 * Gson-mapped, Parcelable record of one account's invoice: account number, invoice date and
 * number, account name and line count, all nullable strings. It is written to a Parcel and rebuilt
 * from it as five strings in one fixed order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BillCompareAccountList(
		@SerializedName("accountNo")
		val accountNo: String? = null,

		@SerializedName("invoiceDate")
		val invoiceDate: String? = null,

		@SerializedName("invoiceNo")
		val invoiceNo: String? = null,

		@SerializedName("accountName")
		val accountName: String? = null,

		@SerializedName("numberOfLines")
		val numberOfLines: String? = null) : Parcelable {
    companion object {
		@JvmField val CREATOR: Parcelable.Creator<BillCompareAccountList> = AccountListCreator()
	}

	class AccountListCreator : Parcelable.Creator<BillCompareAccountList> {
		/**
		 * Reads in the same order that writeToParcel writes: accountNo, invoiceDate, invoiceNo,
		 * accountName, numberOfLines. Reordering either side silently swaps the values.
		 */
		override fun createFromParcel(source: Parcel): BillCompareAccountList? {
			return BillCompareAccountList(
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString())
		}

		override fun newArray(size: Int): Array<BillCompareAccountList?> = arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BillCompareAccountList) return false

		if (accountNo != other.accountNo) return false
		if (invoiceDate != other.invoiceDate) return false
		if (invoiceNo != other.invoiceNo) return false
		if (accountName != other.accountName) return false
		if (numberOfLines != other.numberOfLines) return false

		return true
	}

	/**
	 * Same formula as the generated one, and a null field adds 0. If only accountNo is set, with
	 * hash h, the result is h * 31^4 = h * 923521.
	 */
	override fun hashCode(): Int {
		var result = accountNo?.hashCode() ?: 0
		result = 31 * result + (invoiceDate?.hashCode() ?: 0)
		result = 31 * result + (invoiceNo?.hashCode() ?: 0)
		result = 31 * result + (accountName?.hashCode() ?: 0)
		result = 31 * result + (numberOfLines?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "BillCompareAccountList(accountNo=$accountNo, invoiceDate=$invoiceDate, invoiceNo=$invoiceNo, accountName=$accountName, numberOfLines=$numberOfLines)"
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(accountNo)
		dest.writeString(invoiceDate)
		dest.writeString(invoiceNo)
		dest.writeString(accountName)
		dest.writeString(numberOfLines)
	}
}

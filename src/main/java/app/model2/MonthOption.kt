/*
 * Carries one month choice as five optional strings bound to JSON keys, compared field by field
 * and passed between Android components as a Parcelable. writeToParcel writes the five strings in
 * declaration order, and the private constructor, reached through CREATOR.createFromParcel, reads
 * them back in that same order. Reordering either side alone would shift each value into the wrong
 * field.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MonthOption(

	@field:SerializedName("id") val id: String? = null,

	@field:SerializedName("key") val key: String? = null,

	@field:SerializedName("invoiceDate") val invoiceDate: String? = null,

	@field:SerializedName("previousInvoiceDate") val previousInvoiceDate: String? = null,

	@field:SerializedName("value") val value: String? = null
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MonthOption) return false
		if (id != other.id) return false
		if (key != other.key) return false
		if (invoiceDate != other.invoiceDate) return false
		if (previousInvoiceDate != other.previousInvoiceDate) return false
		if (value != other.value) return false
		return true
	}

	override fun hashCode(): Int {
		// Each null string adds 0, and the running total is multiplied by 31 before the next field
		// is added, so equal values held in different fields usually hash differently.
		var result = id.hashCode()
		result = 31 * result + key.hashCode()
		result = 31 * result + invoiceDate.hashCode()
		result = 31 * result + previousInvoiceDate.hashCode()
		result = 31 * result + value.hashCode()
		return result
	}

	override fun toString(): String {
		return "MonthsList(id=$id, key=$key, invoiceDate=$invoiceDate, previousInvoiceDate=$previousInvoiceDate, value=$value)"
	}

	companion object CREATOR : Parcelable.Creator<MonthOption> {
		override fun createFromParcel(parcel: Parcel): MonthOption {
			return MonthOption(parcel)
		}

		override fun newArray(size: Int): Array<MonthOption?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(id)
			writeString(key)
			writeString(invoiceDate)
			writeString(previousInvoiceDate)
			writeString(value)
		}
	}

	/**
	 * No separate null flags are needed here, because Parcel strings carry their own null marker
	 * and readString returns null for them.
	 */
	private constructor(inParcel: Parcel) : this(
		id = inParcel.readString(),
		key = inParcel.readString(),
		invoiceDate = inParcel.readString(),
		previousInvoiceDate = inParcel.readString(),
		value = inParcel.readString()
	)
}

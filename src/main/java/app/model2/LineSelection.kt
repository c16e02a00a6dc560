/*
 * Holds one mtn value and its nullable selected flag, bound to JSON keys by Gson, with value
 * equality and a Parcelable form that writes and reads the two fields in one fixed order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LineSelection(

	@field:SerializedName("mtn") var mtn: String? = null,

	@field:SerializedName("selected") var selected: Boolean? = false
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LineSelection) return false
		if (mtn != other.mtn) return false
		if (selected != other.selected) return false
		return true
	}

	override fun hashCode(): Int {
		// Kotlin's nullable hashCode gives 0 for a null mtn or selected, so a default instance
		// hashes without error.
		var result = mtn.hashCode()
		result = 31 * result + selected.hashCode()
		return result
	}

	override fun toString(): String {
		return "LineList(mtn=$mtn, selected=$selected)"
	}

	companion object CREATOR : Parcelable.Creator<LineSelection> {
		override fun createFromParcel(parcel: Parcel): LineSelection {
			return LineSelection(parcel)
		}

		override fun newArray(size: Int): Array<LineSelection?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(mtn)
			// presence flag, followed by the value only when present
			val isSelected = selected
			if (isSelected == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (isSelected) 1 else 0)
			}
		}
	}

	/**
	 * Reads mirror writeToParcel: the string, then a flag where 0 means null, else a second int
	 * where nonzero means true; true round-trips as 1,1 and null as a lone 0.
	 */
	private constructor(inParcel: Parcel) : this(
		mtn = inParcel.readString(),
		selected = if (inParcel.readInt() == 0) null else inParcel.readInt() != 0
	)
}

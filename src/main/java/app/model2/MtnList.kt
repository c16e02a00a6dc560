/*
 * Bundles a counter with an optional list of LineSelection entries for Gson and for Parcel
 * transport; the list may be null and may hold null entries. The parcel layout is the counter, a
 * list flag, the size, then for each entry a flag followed, if present, by that entry's own data;
 * the private constructor reads this same sequence.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MtnList(

	@field:SerializedName("counter") var counter: Int = 0,

	@field:SerializedName("lineList") var lineList: MutableList<LineSelection?>? = null
) : Parcelable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MtnList) return false
		if (counter != other.counter) return false
		if (lineList != other.lineList) return false
		return true
	}

	override fun hashCode(): Int {
		var result = counter
		// A null lineList adds 0; otherwise the list hash is built element by element from each
		// LineSelection hash.
		result = 31 * result + lineList.hashCode()
		return result
	}

	override fun toString(): String {
		return "MtnListModel(counter=$counter, lineList=$lineList)"
	}

	companion object CREATOR : Parcelable.Creator<MtnList> {

		override fun createFromParcel(parcel: Parcel): MtnList {
			return MtnList(parcel)
		}
		override fun newArray(size: Int): Array<MtnList?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeInt(counter)
			// list presence flag, size, then a presence flag before each entry
			val lines = lineList
			if (lines == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(lines.size)
				for (line in lines) {
					if (line == null) {
						writeInt(0)
						continue
					}
					writeInt(1)
					line.writeToParcel(this, flags)
				}
			}
		}
	}

	private constructor(inParcel: Parcel) : this(
		counter = inParcel.readInt(),
		lineList = if (inParcel.readInt() == 0) null else MutableList(inParcel.readInt()) {
			if (inParcel.readInt() == 0) null else LineSelection.CREATOR.createFromParcel(inParcel)
		}
	)
}

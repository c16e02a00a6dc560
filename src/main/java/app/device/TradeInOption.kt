/*
 * One selectable trade-in choice made of a name, a label, a value and a selection marker, all
 * strings. Gson deserializes it, and Android passes it between components as a Parcelable. The
 * JSON key name maps to title and label maps to subTitle, so the Kotlin names differ from the wire
 * names.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TradeInOption(@SerializedName("name")
                    val title: String? = null,
                    @SerializedName("label")
                    val subTitle: String? = null,
                    @SerializedName("value")
                    val value: String? = null,
                    @SerializedName("isSelected")
                    var isSelected: String? = null):Parcelable {


	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TradeInOption) return false

		if (title != other.title) return false
		if (subTitle != other.subTitle) return false
		if (value != other.value) return false
		if (isSelected != other.isSelected) return false

		return true
	}

	override fun hashCode(): Int {
		var result = title?.hashCode() ?: 0
		result = 31 * result + (subTitle?.hashCode() ?: 0)
		result = 31 * result + (value?.hashCode() ?: 0)
		result = 31 * result + (isSelected?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TradeInOption(title=$title, subTitle=$subTitle, value=$value, isSelected=$isSelected)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.title)
		out.writeString(this.subTitle)
		out.writeString(this.value)
		out.writeString(this.isSelected)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TradeInOption> = TradeInOptionCreator()
	}

	class TradeInOptionCreator:Parcelable.Creator<TradeInOption> {

		override fun createFromParcel(`in`: Parcel): TradeInOption {
			// Reads title, subTitle, value and isSelected in that order, which must stay aligned
			// with writeToParcel.
			return TradeInOption(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
		}

		override fun newArray(size: Int): Array<TradeInOption?> {
			return arrayOfNulls(size)
		}


	}

}

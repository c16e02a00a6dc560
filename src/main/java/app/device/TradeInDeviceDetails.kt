/*
 * Holds one trade-in device's id, image link, value, display name and SKU as nullable strings that
 * Gson fills through the serialized names and that Android passes between components as a
 * Parcelable. The parcel stores no field names, so writeToParcel and
 * TradeInDeviceDetailsCreator.createFromParcel must handle the five strings in the same order.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class TradeInDeviceDetails(@SerializedName("deviceId")
                           val deviceId: String? = null,
                           @SerializedName("imageLink")
                           val imageLink: String? = null,
                           @SerializedName("tradeInValue")
                           val tradeInValue: String? = null,
                           @SerializedName("displayProdName")
                           val displayProdName: String? = null,
                           @SerializedName("skuId")
                           val skuId: String? = null
):Parcelable {


	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TradeInDeviceDetails) return false

		if (deviceId != other.deviceId) return false
		if (imageLink != other.imageLink) return false
		if (tradeInValue != other.tradeInValue) return false
		if (displayProdName != other.displayProdName) return false
		if (skuId != other.skuId) return false

		return true
	}

	/**
	 * Combines the fields with multiplier 31 and counts null as 0, matching equals; when only
	 * skuId is set, every earlier step stays 0, so the result is just skuId.hashCode().
	 */
	override fun hashCode(): Int {
		var result = deviceId?.hashCode() ?: 0
		result = 31 * result + (imageLink?.hashCode() ?: 0)
		result = 31 * result + (tradeInValue?.hashCode() ?: 0)
		result = 31 * result + (displayProdName?.hashCode() ?: 0)
		result = 31 * result + (skuId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TradeInDeviceDetails(deviceId=$deviceId, imageLink=$imageLink, tradeInValue=$tradeInValue, displayProdName=$displayProdName, skuId=$skuId)"
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.deviceId)
		out.writeString(this.imageLink)
		out.writeString(this.tradeInValue)
		out.writeString(this.displayProdName)
		out.writeString(this.skuId)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TradeInDeviceDetails> = TradeInDeviceDetailsCreator()
	}

	class TradeInDeviceDetailsCreator:Parcelable.Creator<TradeInDeviceDetails> {
		override fun createFromParcel(`in`: Parcel): TradeInDeviceDetails {
			// The five reads map by position onto deviceId, imageLink, tradeInValue,
			// displayProdName and skuId, mirroring writeToParcel.
			return TradeInDeviceDetails(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())
		}

		override fun newArray(size: Int): Array<TradeInDeviceDetails?> {
			return arrayOfNulls(size)
		}


	}
}

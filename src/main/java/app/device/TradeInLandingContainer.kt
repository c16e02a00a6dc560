/*
 * Page response holding the list of trade-in options and a session id, both set only through
 * deserialization under their serialized names. equals, hashCode and toString look at just these
 * two fields and ignore anything inherited from BasePageResponse.
 */
package app.device

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class TradeInLandingContainer:BasePageResponse() {

	@SerializedName("tradeInChoices")
	var landingList: List<TradeInOption>? = null
		private set

	@SerializedName("jsessionid_mobileapp")
	var jSessionId: String? = null
		private set

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TradeInLandingContainer) return false

		if (landingList != other.landingList) return false
		if (jSessionId != other.jSessionId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = landingList?.hashCode() ?: 0
		result = 31 * result + (jSessionId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "TradeInLandingUIContainer(landingList=$landingList, jSessionIdMobileApp=$jSessionId)"
	}


}

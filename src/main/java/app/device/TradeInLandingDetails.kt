/*
 * Page response for a trade-in landing page: device and address ids, a learn-more label, the
 * TradeInInfo entries, edit-order labels and a session id. Every setter is private, and equals and
 * hashCode are not overridden here.
 */
package app.device

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class TradeInLandingDetails: BasePageResponse() {

	@SerializedName("deviceId")
	var deviceId: String? = null
		private set

	@SerializedName("learnMoreLbl")
	var learnMoreLabel: String? = null
		private set

	@SerializedName("tradeInInfoList")
	var tradeInInfoList: List<TradeInInfo>? = null
		private set

	@SerializedName("editOrderDetails")
	var editOrderDetails: List<LabelInfo>? = null
		private set

	@SerializedName("addressId")
	var addressId: String? = null
		private set

	@SerializedName("jsessionid_mobileapp")
	var jSessionId: String? = null
		private set


}

/*
 * Gson maps a paged offers reply onto this class: a private session id, a list of ReservationOffer
 * entries and an available-quantity label.
 */
package app.protection

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class EzTrackerOffersResponse : BasePageResponse() {

    @SerializedName("jsessionid_mobileapp")
    private var jsessionid: String? = null

    @SerializedName("ezTrackerOffersList")
    var ezTrackerOffersList: List<ReservationOffer>? = null

    @SerializedName("availableQuantityLbl")
    var availableQuantityLabel: String? = null
}

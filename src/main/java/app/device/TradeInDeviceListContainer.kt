package app.device

import app.filters.model.FilterInfo
import app.order.OrderSearchInfo
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import com.google.gson.annotations.SerializedName

/**
 * The UIContainer of the trade-in device search page (AccountContainer.uiContainer): the found
 * devices, the paging action and the search and filter state.
 */
class TradeInDeviceListContainer : BasePageResponse() {

    @SerializedName("deviceList")
    val deviceList: List<TradeInDeviceDetails?>? = null

    @SerializedName("paginationInfo")
    val paginationInfo: PromoAction? = null

    @SerializedName("noResultsLbl")
    val noResultsLabel: String? = null

    @SerializedName("searchInfo")
    val searchInfo: OrderSearchInfo? = null

    @SerializedName("filter")
    val filter: String? = null

    @SerializedName("filterInfo")
    val filterInfo: FilterInfo? = null
}

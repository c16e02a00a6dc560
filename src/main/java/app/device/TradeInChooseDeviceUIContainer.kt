/*
 * Page response read by Gson for the trade-in device chooser, holding the device list with its
 * labels, brand, filter and search and pagination details.
 */
package app.device

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import app.order.OrderSearchInfo
import app.filters.model.FilterInfo

/**
 * All eight properties default to null, so a missing key leaves its property null, and an absent
 * deviceList differs from an empty one.
 */
data class TradeInChooseDeviceUIContainer(

    @SerializedName("landingPageLink")
    val landingPageLink: String? = null,

    @SerializedName("noResultsLbl")
    val noResultsLbl: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("searchInfo")
    val searchInfo: OrderSearchInfo? = null,

    @SerializedName("paginationInfo")
    val paginationInfo: PromoAction? = null,

    @SerializedName("deviceList")
    val deviceList: List<TradeInDeviceDetails>? = null,

    @SerializedName("filter")
    val filter: String? = null,

    @SerializedName("filterInfo")
    val filterInfo: FilterInfo? = null

) : BasePageResponse()

/*
 * Paged device-search response that Gson fills from JSON, carrying the device list, search info,
 * pagination data and display labels and flags. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor. When Gson uses that constructor, any key missing
 * from the JSON keeps its default: null for the strings, lists and objects, and false for the two
 * booleans.
 */
package app.device3

import app.account.search.AccountSearchInfo
import app.filters.model.DeviceProduct
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction

class DeviceSearchResponse(
        @SerializedName("curUnabLbl")
        var currentUnabLabel: String? = null,
        @SerializedName("searchInfo")
        val searchInfo: AccountSearchInfo? = null,
        @SerializedName("jsessionid_mobileapp")
        private val jsessionId: String? = null,
        @SerializedName("deviceList")
        val deviceList: List<DeviceProduct>? = null,
        @SerializedName("paginationInfo")
        val paginationInfo: PromoAction? = null,
        @SerializedName("noResultsLbl")
        val noResultsLabel: String? = null,
        @SerializedName("torneRio")
        private val torneRio: String? = null,
        @SerializedName("isBusinessMarketCustomer")
        val isBusinessMarketCustomer: Boolean = false,
        @SerializedName("accountType")
        private var accountType: String? = null,
        @SerializedName("shoppingPath")
        private var shoppingPath: String? = null,
        @SerializedName("isDpContractSupressed")
        var isDpContractSuppressed: Boolean = false,
        @SerializedName("wasLabel")
        var wasLabel: String? = null,
        @SerializedName("pageLink")
        var pageLink: String? = null,
        @SerializedName("quickViewActionKey")
        val quickViewActionKey: String? = null
) : BasePageResponse()

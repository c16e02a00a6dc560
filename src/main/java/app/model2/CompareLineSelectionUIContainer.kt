/*
 * Gson model carrying paging info as a PromoAction, search info, invoice number and date, account
 * number and a lineList of plain strings, extending PopupDetails.
 */
package app.model2

import app.order.OrderSearchInfo
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails
import com.fenlato.net.tos.common.PromoAction

data class CompareLineSelectionUIContainer(
		@SerializedName("paginationInfo")
		var paginationInfo: PromoAction? = null,
		@SerializedName("searchInfo")
		var searchInfo: OrderSearchInfo? = null,
		@SerializedName("invoiceNo")
		var invoiceNo: String? = null,
		@SerializedName("invoiceDate")
		var invoiceDate: String? = null,
		@SerializedName("accountNo")
		var accountNo: String? = null,
		@SerializedName("lineList")
		var lineList: List<String>? = null
) : PopupDetails()

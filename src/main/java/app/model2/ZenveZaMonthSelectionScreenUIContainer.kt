/*
 * Gson model for a screen listing MonthOption entries, with a label, placeholder, bar chart, error
 * message, account number, page link and invoice number; every field is nullable and defaults to
 * null.
 */
package app.model2

import app.chart.model.ChartDataObject
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

data class ZenveZaMonthSelectionScreenUIContainer(
		@SerializedName("changeMonthLbl")
		var changeMonthLbl: String? = null,
		@SerializedName("placeholder")
		var placeholder: String? = null,
		@SerializedName("monthsList")
		var monthsList: List<MonthOption>? = null,
		@SerializedName("barChart")
		var barChart: ChartDataObject? = null,
		@SerializedName("errorMsg")
		var errorMsg: String? = null,
		@SerializedName("accountNo")
		var accountNo: String? = null,
		@SerializedName("pageLink")
		var pageLink: String? = null,
		@SerializedName("invoiceNo")
		var invoiceNo: String? = null
) : PopupDetails()

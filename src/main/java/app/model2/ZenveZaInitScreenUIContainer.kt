/*
 * Gson model for a screen payload: labels, a bill amount and its color, summary and charge-only
 * flags, a bar chart, account and invoice fields, a parent list, multi-account details and button
 * text, all layered on PopupDetails.
 */
package app.model2

import app.chart.model.ChartDataObject
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

/**
 * Every parameter has a default, so the class gets a no-argument constructor, and JSON keys that
 * are absent keep these values; showChargeOnly and difference read as false.
 */
data class ZenveZaInitScreenUIContainer(
        @SerializedName("zenveZaLbl")
        var zenveZaLbl: String? = null,
        @SerializedName("titleBillAmount")
        var titleBillAmount: String? = null,
        @SerializedName("titleBillColor")
        var titleBillColor: String? = null,
        @SerializedName("showSummaryToggle")
        var showSummaryToggle: String? = null,
        @SerializedName("showChargeOnly")
        var showChargeOnly: Boolean = false,
        @SerializedName("difference")
        var difference: Boolean = false,
        @SerializedName("barChart")
        var barChart: ChartDataObject? = null,
        @SerializedName("disclaimerLbl")
        var disclaimerLbl: String? = null,
        @SerializedName("accountNo")
        var accountNo: String? = null,
        @SerializedName("invoiceNo")
        var invoiceNo: String? = null,
        @SerializedName("invoiceDate")
        var invoiceDate: String? = null,
        @SerializedName("parentList")
        var parentList: List<ParentList>? = null,
        @SerializedName("multiAccountDetails")
        var multiAccountDetails: MultiAccountDetails? = null,
        @SerializedName("buttonText")
        var buttonText: String? = null
) : PopupDetails()

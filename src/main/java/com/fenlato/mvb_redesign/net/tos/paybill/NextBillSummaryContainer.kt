/*
 * Gson-mapped summary page for the next bill, adding chart data, descriptive texts, account and
 * invoice identifiers and a nested ParentList collection to BasePageResponse. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves it null and callers must
 * check it.
 */
package com.fenlato.mvb_redesign.net.tos.paybill

import app.chart.model.ChartDataObject
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class NextBillSummaryContainer(
    @SerializedName("barChart")
    val barChart: ChartDataObject? = null,
    @SerializedName("estimatedChargeDesc")
    val estimatedChargeDesc: String? = null,
    @SerializedName("nextBillDesc")
    val nextBillDesc: String? = null,
    @SerializedName("estimatedChargesText")
    val estimatedChargesText: String? = null,
    @SerializedName("accountNo")
    val accountNo: String? = null,
    @SerializedName("invoiceNo")
    val invoiceNo: String? = null,
    @SerializedName("parentList")
    val parentList: List<ParentList>? = null
) : BasePageResponse()

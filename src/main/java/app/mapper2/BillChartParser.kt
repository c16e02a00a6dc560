/*
 * Turns a container-summary JSON response into an ErrorScreenModel filled with bar-chart month
 * data. The model starts from the promo title and resource id. When uiContainer is present, its
 * labels, month list, chart, account and invoice fields are copied over, and the shared header and
 * button steps are applied.
 */
package app.mapper2

import app.base3.AbstractModelMapper
import app.chart.model.ChartDataInfo
import app.converter.GsonUtils
import app.response.container2.ContainerSummaryResponse
import app.screen3.ErrorScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.util.Constants
import util.ListUtils

class BillChartParser : AbstractModelMapper<ErrorScreenModel>() {

    private fun convertBillChart(input: ContainerSummaryResponse): ErrorScreenModel {
        val title = input.cartPromo?.title ?: ""
        val messageId = input.resourceId
        val screenModel = ErrorScreenModel(title, messageId)
        val container = input.uiContainer
        if (container != null) {
            with(container) {
                screenModel.title = changeMonthLbl
                screenModel.category = placeholder
                monthsList?.also { screenModel.entries = it }
                barChart?.run {
                    screenModel.detail = this
                    val list = ArrayList<ChartDataInfo?>()
                    if (ListUtils.isNotEmpty(chartData)) {
                        // Walk the bars from last to first, prefixing each month label with its index
                        for (i in chartData?.indices!!.reversed()) {
                            val item = chartData?.get(i)
                            // The items are modified in place as well as collected. For three bars
                            // Jan, Feb, Mar, the list becomes 2+separator+Mar, 1+separator+Feb,
                            // 0+separator+Jan.
                            item?.monthText =
                                i.toString() + Constants.BILL_COMPARE_BAR_CHART_XAXIS_FORMATER + chartData?.get(i)?.monthText
                            list.add(item)
                        }
                    }
                    // This replaces the chart's data with the reversed, relabelled list.
                    screenModel.detail?.chartData = list
                }
                screenModel.errorMsg = errorMsg
                screenModel.accountNo = container.accountNo
                screenModel.footer = container.invoiceNo
                screenModel.pageLink = container.pageLink
            }
            applyHeader(container, screenModel)
            applyButtons(container, screenModel)
        }

        return screenModel
    }

    override fun <R : BaseModel?> parseModel(json: String): R {
        val response = GsonUtils.fromJson(ContainerSummaryResponse::class.java, json)
        // The cast to R is unchecked, so a caller expecting another type fails with
        // ClassCastException where the result is used.
        return convertBillChart(response) as R
    }

    companion object
}

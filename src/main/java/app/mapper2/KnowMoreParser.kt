/*
 * Builds a LearnMoreScreenModel from a container-details JSON response. When uiContainer is
 * present, its labels, chart, list items and invoice fields are copied. The multi-account details
 * are stored along with the index of the selected account. Three link buttons are looked up by
 * key, then the header, buttons and banner are applied. A nested learn-more model is built
 * separately from linkedUi.
 */
package app.mapper2

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model2.BillCompareAccountList
import app.response.container2.ContainerDetailsResponse
import app.screen3.LearnMoreScreenModel
import com.fenlato.data.common.BaseModel
import util.ListUtils
import util.MapUtils

class KnowMoreParser : AbstractModelMapper<LearnMoreScreenModel>() {

    // Position of the account matching the given id, or 0 when none matches
    private fun findSelectedIndex(id: String?, list: List<BillCompareAccountList?>?): Int {
        if (TextUtils.isEmpty(id) || !ListUtils.isNotEmpty(list)) {
            return 0
        }
        var index = 0
        list?.forEach {
            if (id == it?.accountNo) {
                return index
            }
            index++
        }
        return 0
    }

    private fun convertKnowMore(input: ContainerDetailsResponse): LearnMoreScreenModel {
        val title = input.cartPromo?.title ?: ""
        val messageId = input.resourceId
        val screenModel = LearnMoreScreenModel(title, messageId)
        val container = input.uiContainer

        if (container != null) {
            with(container) {
                screenModel.headline = titleBillAmount
                screenModel.subtitle = titleBillColor
                screenModel.body = zenveZaLbl
                screenModel.footnote = showSummaryToggle
                screenModel.expanded = showChargeOnly
                barChart?.also { screenModel.detail = it }
                screenModel.showIcon = difference
                parentList?.also { screenModel.extraItems = it }
                multiAccountDetails?.also {
                    screenModel.info = it
                    // With selectedAccountNumber "B" and accounts A, B, C, count becomes 1.
                    screenModel.count = findSelectedIndex(it.selectedAccountNumber, it.accountList)
                }
                screenModel.code = disclaimerLbl
                screenModel.accountNo = container.accountNo
                screenModel.note = container.invoiceNo
                screenModel.buttonText = container.buttonText
                screenModel.caption = container.invoiceDate
            }
            // Each action is looked up by a fixed key in the container, one for each of the three
            // buttons.
            screenModel.primaryAction = findAction(input.uiContainer, "leftLinkButton")
            screenModel.secondaryAction = findAction(input.uiContainer, "rightLinkButton")
            screenModel.tertiaryAction = findAction(input.uiContainer, "lineSideBySideButton")
            applyHeader(container, screenModel)
            applyButtons(container, screenModel)
            // Banner data is read from the whole response, not only the container.
            applyBanner(input, screenModel)
        }
        // The learn-more model is only assigned when linkedUi exists. An empty map sets it to
        // null, and a map without the learnMore key passes null to toKnowMoreModel.
        input.linkedUi?.let {
            screenModel.learnMoreScreen = if (MapUtils.isNotEmpty(it)) {
                toKnowMoreModel(it["learnMore"])
            } else {
                null
            }
        }

        return screenModel
    }

    override fun <R : BaseModel?> parseModel(json: String): R {
        val response = GsonUtils.fromJson(ContainerDetailsResponse::class.java, json)
        return convertKnowMore(response) as R
    }

    companion object
}

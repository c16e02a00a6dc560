/*
 * Turns a JSON pay-bill form payload into a PayBillScreenModel. parseModel deserialises it with
 * GsonUtils and passes a non-null result to parseResponse. parseResponse starts from the header
 * title, which is empty when missing, and resourceId, then copies fields from the form container.
 * It also copies the learn-more entry from linkedUi.
 */
package app.mapper

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.paybill.PaybillFormResponse
import app.paybill.model.PayBillScreenModel
import com.fenlato.data.common.BaseModel
import util.MapUtils

class KnowMoreParser : AbstractModelMapper<PayBillScreenModel>() {
    private fun parseResponse(response: PaybillFormResponse): PayBillScreenModel {
        val screenModel = PayBillScreenModel(response.headerInfo?.title.orEmpty(), response.resourceId)
        response.paybillFormContainer?.apply {
            // headerInfo and selectedItems are replaced only when their source is non-null. The
            // plain text fields below are copied as they are, nulls included.
            barChart?.let { screenModel.headerInfo = barChart }
            parentList?.let { screenModel.selectedItems = parentList }
            screenModel.subtitle = estimatedChargeDesc
            screenModel.bodyText = nextBillDesc
            screenModel.footerText = estimatedChargesText
            screenModel.accountNo = accountNo
            screenModel.caption = invoiceNo
            screenModel.primaryAction = findAction(response.paybillFormContainer, "viewPastBillsButton")
            screenModel.secondaryAction = findAction(response.paybillFormContainer, "billingCycleChanges")

            // Header and buttons are applied after every field and action above is set.
            applyHeader(this, screenModel)
            applyButtons(this, screenModel)
        }
        response.linkedUi?.apply {
            // An empty linkedUi map gives a null learnMoreScreen instead of a lookup.
            screenModel.learnMoreScreen = if (MapUtils.isNotEmpty(this)) toKnowMoreModel(get("learnMore")) else null
        }
        return screenModel
    }

    override fun <R : BaseModel> parseModel(payload: String): R {
        val response = GsonUtils.fromJson(PaybillFormResponse::class.java, payload)
        // A null Gson result skips parseResponse and is cast straight to R.
        return response?.let { parseResponse(it) } as R
    }

    companion object
}

/*
 * Converts a JSON screen payload into a QuickPayScreenModel. parseResponse builds the model from
 * the header title and the uiContainer fields, sets userId, and then applies header and buttons.
 * The model is kept in parsedModel, so the parser holds the last model it built. A null response,
 * or one with no uiContainer, gives null.
 */
package app.mapper

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.paybill.ScreenResponse
import app.paybill.model.QuickPayScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.StringUtils

class ScreenParser : AbstractModelMapper<ScreenBaseModel>() {
    private var parsedModel: QuickPayScreenModel? = null

    private fun parseResponse(response: ScreenResponse?): QuickPayScreenModel? {
        response?.apply {
            this.uiContainer?.let {
                // The title is empty when headerInfo is missing or its title is empty.
                val title: String = if (this.headerInfo != null && StringUtils.isNotEmpty(this.headerInfo.title)) this.headerInfo.title else ""
                val resourceId = response.resourceId ?: ""
                // Every missing string field defaults to "", but paymentMethod may stay null.
                parsedModel = QuickPayScreenModel(title, resourceId,
                        it.paymentInfo?.paymentLabel ?: "",
                        it.paymentInfo?.paymentDetails ?: "",
                        paymentMethod = it.cardDetails,
                        confirmLabel = it.cvv ?: "",
                        cancelLabel = it.accountNo ?: "",
                        hintLabel = it.accountNoLbl ?: "",
                        cvvLbl = it.cvvLbl ?: "",
                        submitAction = findAction(it, "exploreMoreButton"))
                // userId is set after construction and defaults to an empty string.
                parsedModel?.userId = it.userId ?: ""
                // parsedModel was assigned just above, and the header and buttons are applied to
                // the fully built model.
                applyHeader(it, parsedModel!!)
                applyButtons(it, parsedModel!!)
                return parsedModel
            }
        }
        return null
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // A null from parseResponse is cast to T unchanged.
        return parseResponse(GsonUtils.fromJson(ScreenResponse::class.java, json)) as T
    }

    companion object
}

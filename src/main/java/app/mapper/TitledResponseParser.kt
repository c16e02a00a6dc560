/*
 * Deserialises a paybill screen payload into an ArrayScreenModel. The title comes from the header
 * and is empty when the header is missing. changesList is copied in as the values, and header and
 * buttons are applied from the container. parseModel hands the Gson result directly to
 * parseResponse.
 */
package app.mapper

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.paybill.PaybillScreenResponse
import app.paybill.model.ArrayScreenModel
import com.fenlato.data.common.BaseModel

class TitledResponseParser : AbstractModelMapper<ArrayScreenModel>() {
    private fun parseResponse(response: PaybillScreenResponse): ArrayScreenModel {
        val screenModel = ArrayScreenModel(response.headerInfo?.title.orEmpty(), response.resourceId)
        response.paybillScreenContainer?.apply {
            // Without a changesList, values stay as the constructor set them.
            changesList?.let {
                screenModel.values = it as Array<String>
            }
            applyHeader(this, screenModel)
            applyButtons(this, screenModel)
        }
        return screenModel
    }

    override fun <R : BaseModel> parseModel(payload: String): R {
        val response = GsonUtils.fromJson(PaybillScreenResponse::class.java, payload)
        return parseResponse(response) as R
    }

    companion object
}

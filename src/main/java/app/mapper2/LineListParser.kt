/*
 * Maps a container-options JSON response into a LineListScreenModel. Only the line list and step
 * are copied from uiContainer, and unlike the other mappers here, no header or buttons are
 * applied.
 */
package app.mapper2

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.container2.ContainerOptionsResponse
import app.screen3.LineListScreenModel
import com.fenlato.data.common.BaseModel

class LineListParser : AbstractModelMapper<LineListScreenModel>() {

    private fun convertLineList(input: ContainerOptionsResponse): LineListScreenModel {
        val title = input.cartPromo?.title ?: ""
        val messageId = input.resourceId
        val screenModel = LineListScreenModel(title, messageId)
        val container = input.uiContainer
        if (container != null) {
            with(container) {
                lineList?.also { screenModel.lineList = it }
                screenModel.step = step
            }
        }

        return screenModel
    }

    override fun <R : BaseModel?> parseModel(json: String): R {
        val response = GsonUtils.fromJson(ContainerOptionsResponse::class.java, json)
        // The cast to R is unchecked and relies on the caller expecting LineListScreenModel.
        return convertLineList(response) as R
    }

    companion object
}

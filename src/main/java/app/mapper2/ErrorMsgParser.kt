/*
 * Maps a container-list JSON response into a SimpleErrorScreenModel. It keeps the promo title and
 * resource id. When uiContainer is present, it copies the error message and applies the shared
 * header and buttons.
 */
package app.mapper2

import app.base3.AbstractModelMapper
import app.response.container2.ContainerListResponse
import app.screen3.SimpleErrorScreenModel
import com.fenlato.data.common.BaseModel
import app.converter.GsonUtils

class ErrorMsgParser : AbstractModelMapper<SimpleErrorScreenModel>() {

    private fun convertErrorResponse(input: ContainerListResponse): SimpleErrorScreenModel {
        val title = input.cartPromo?.title ?: ""
        val messageId = input.resourceId
        val screenModel = SimpleErrorScreenModel(title, messageId)
        val container = input.uiContainer
        if (container != null) {
            with(container) {
                screenModel.errorMsg = errorMsg
            }
            applyHeader(container, screenModel)
            applyButtons(container, screenModel)
        }

        return screenModel
    }

    override fun <R : BaseModel?> parseModel(json: String): R {
        val response = GsonUtils.fromJson(ContainerListResponse::class.java, json)
        // The cast to R is unchecked; the caller's expected type must match
        // SimpleErrorScreenModel.
        return convertErrorResponse(response) as R
    }

    companion object
}

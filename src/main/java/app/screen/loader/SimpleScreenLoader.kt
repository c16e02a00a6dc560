/*
 * Maps a call queue details JSON response to a ResultsScreenModel that holds a details list.
 * parseModel deserializes it with GsonUtils. buildModel returns null when there is no uiContainer.
 * Otherwise it builds the model, stores it, sets userId, and applies the header and buttons to it.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callqueue.CallQueueDetailsResponse
import app.callqueue.data.ResultsScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils

class SimpleScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: ResultsScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        // A null result from fromJson throws at the !!.
        val cgCallQueueDetailsRes: CallQueueDetailsResponse = GsonUtils.fromJson(CallQueueDetailsResponse::class.java,json)!!
        return buildModel(response = cgCallQueueDetailsRes) as T?
    }

    private fun buildModel(response: CallQueueDetailsResponse): ResultsScreenModel? {
        return response.getUiContainer()?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""

            with(container){
                val updatedModel = ResultsScreenModel(title,subtitle,groupId,
                    response.header?.status,if (callQueueDetailsList?.isNotEmpty() == true) callQueueDetailsList else ArrayList())
                model = updatedModel
                model?.userId = userId2
                applyHeader(container, updatedModel)
                applyButtons(container,updatedModel)
                updatedModel
            }
        }
    }

    companion object {
    }

}

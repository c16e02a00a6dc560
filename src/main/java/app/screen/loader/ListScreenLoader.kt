/*
 * Maps a call queue init JSON response to a SearchResultsScreenModel that lists call queues.
 * parseModel deserializes it with GsonUtils. buildModel returns null when there is no uiContainer.
 * Otherwise it builds the model, stores it in the model field, sets userId, and runs applyHeader
 * and applyButtons on it.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callqueue.CallQueueInitResponse
import app.callqueue.data.SearchResultsScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils

class ListScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: SearchResultsScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        val cgCallQueueListRes: CallQueueInitResponse = GsonUtils.fromJson(CallQueueInitResponse::class.java,json)!!
        return buildModel(response = cgCallQueueListRes) as T?
    }

    private fun buildModel(response: CallQueueInitResponse): SearchResultsScreenModel? {
        return response.getUiContainer()?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""

            with(container){
                // A null or empty callQueueList becomes a new ArrayList. Unlike
                // the other loaders here, header.id is not passed.
                val updatedModel = SearchResultsScreenModel(title, subtitle, groupId,
                    if (callQueueList?.isNotEmpty() == true) callQueueList else ArrayList(),callQueuePlanLbl,noResultsLbl,callQueueNameLbl,srchTxtLbl,queueInfoPageLink)
                // The instance that is stored and returned is the same one the header and buttons
                // are applied to.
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

/*
 * Maps a call queue options JSON response to a SearchScreenModel. parseModel deserializes it with
 * GsonUtils and passes the result to buildModel. buildModel returns null when getUiContainer() is
 * null. Otherwise it builds the model from the container's labels, lists and defaults, records it
 * in the model field, sets userId, and runs applyHeader and then applyButtons on it.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callqueue.CallQueueOptionsResponse
import app.callqueue.data.SearchScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils

class DetailScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: SearchScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        // A null result from fromJson throws at the !!.
        val optionsRes: CallQueueOptionsResponse = GsonUtils.fromJson(CallQueueOptionsResponse::class.java,json)!!
        return buildModel(response = optionsRes) as T?
    }

    private fun buildModel(response: CallQueueOptionsResponse): SearchScreenModel? {
        return response.getUiContainer()?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""

            with(container){
                // The arguments are positional, so their order must match the SearchScreenModel
                // constructor. A null header throws here, even though the title line above
                // tolerates it.
                val updatedModel = SearchScreenModel(title, subtitle, groupId, response.header!!.status,
                    queueSizeLbl,queueSizeList,advToNextNumLbl,
                    ringsList,allowCallWaitingForAgentsTxt,allowCallWaitingForAgents,
                    forwardAfterTimeoutTxt,isforwardAfterTimeout,secondsLbl,secondsList,forwardToPhoneNumberLbl,
                    forwardToPhoneNumber,escQueueLbl,isEscapeQueue,defaultForwardAfterTimeout,
                    defaultQueueSize, defaultAdvanceToNextNumberAfterRings,
                    searchTxtLbl,searchInfo,
                    sendToVoiceMailTxt,sendToVoiceMailLbl,isSendToVoiceMail,
                    userDialtoEscLbl,defaultUserNumberDialToEscapeQ,escapeList,forwardToPhoneNumberErrMsg)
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

/*
 * Maps a call queue greetings JSON response to a ChoiceScreenModel. parseModel deserializes it
 * with GsonUtils and hands it to buildModel, which yields null when getUiContainer() is null.
 * Otherwise the container's greeting, wait-message, queue-position and upload fields go to the
 * constructor inside a with block. The result is stored in the model field and given a userId. It
 * is then passed, with the container, to applyHeader and applyButtons.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callqueue.CallQueueGreetingsResponse
import app.callqueue.data.ChoiceScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils

class KnowMoreScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: ChoiceScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        // If fromJson returns null, the !! throws before buildModel runs.
        val greetingsRes: CallQueueGreetingsResponse = GsonUtils.fromJson(CallQueueGreetingsResponse::class.java,json)!!
        return buildModel(response = greetingsRes) as T?
    }

    private fun buildModel(response: CallQueueGreetingsResponse): ChoiceScreenModel? {
        return response.getUiContainer()?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            // An empty uiSubTitle2 gives "", which then becomes the model's first constructor
            // argument.
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""

            with(container){
                // ChoiceScreenModel takes subtitle before title, so keep this order. A missing
                // header throws. A null or empty greetingsList becomes a new ArrayList.
                // With no linkedUi map the last argument is null. A missing "learnMore" key passes
                // null to toKnowMoreModel.
                val updatedModel = ChoiceScreenModel(subtitle, title, response.header!!.status, groupId,
                    if (greetingsList?.isNotEmpty() == true) greetingsList else ArrayList(),
                    estimatedWaitMessageLbl,estimatedWaitMessageSubtitleLbl,playEstimatedWaitMsgLbl,
                    isEstimatedWaitMessageActive,
                    timeBetweenMessagesLbl,defaultTimeBetweenMessages,secondsList,
                    announceQueuePositionLbl,isAnnounceQueuePositionActive,announceWaitTimeLbl,isAnnounceWaitTimeActive,
                    defaultHandlingTimeLbl,cgdefaultHandlingTimeinMinutes,defaultHandlingTimeList,
                    supportedFileFormatList,uploadFileSizeErr, findAction(this, uploadKey),
                    response.linkedUi?.let { toKnowMoreModel(it["learnMore"]) })
                // The header and buttons are applied to the same instance that is stored and
                // returned, after its userId is set.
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

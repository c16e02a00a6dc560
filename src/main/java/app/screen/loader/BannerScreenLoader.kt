/*
 * Turns a call queue sequence JSON response into a BannerScreenModel. parseModel deserializes the
 * JSON with GsonUtils and hands it to buildModel. buildModel reads the response's uiContainer
 * fields inside a with block and builds the model. It then stores the model in the model field,
 * sets its userId, and passes the container and model to applyHeader and applyButtons.
 * createBanner turns the container's errorInfo string map into a Banner, and it runs only when
 * errorInfo is non-null.
 */
package app.screen.loader

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.callcenter.CallQueueSequenceContainer
import app.callqueue.CallQueueSequenceResponse
import app.callqueue.data.BannerScreenModel
import app.converter.GsonUtils
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.util.Utility
import text.StringUtils

class BannerScreenLoader : AbstractModelMapper<ScreenBaseModel>() {

    private var model: BannerScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T? {
        // If fromJson returns null, the !! throws here and buildModel is never reached.
        val cgCallQueueSeqRes:CallQueueSequenceResponse = GsonUtils.fromJson(CallQueueSequenceResponse::class.java,json)!!
        return buildModel(response = cgCallQueueSeqRes) as T?
    }

    private fun buildModel(response: CallQueueSequenceResponse): BannerScreenModel? {
        // When uiContainer is null, the whole builder yields null, so parseModel returns null.
        return response.uiContainer?.let { container ->
            val title = response.header?.title.takeIf { StringUtils.isNotEmpty(it) } ?: ""
            val subtitle = response.uiSubTitle2.takeIf { !TextUtils.isEmpty(it) } ?: ""
            with(container){
                // A banner is created only when errorInfo is present, otherwise null is passed.
                // With no linkedUi map the know-more argument is null. A missing header throws. The
                // action comes from the key held in availableLinesKey.
                val updatedModel = BannerScreenModel(title,subtitle,selectedLines,
                    callSequenceList,groupId,selectedLinesTxt,noResultsLbl,
                    selectedLinesLbl,searchTxtLbl,callingSeqTxt,
                    callingSequenceLbl,
                    findAction(this, availableLinesKey),
                    response.header!!.status,totalWeightLbl, defaultCallSequenceType,
                    if(response.uiContainer?.errorInfo != null) createBanner(response.uiContainer!!) else null,
                    response.linkedUi?.let { toKnowMoreModel(it["learnMore"]) },
                    weightLbl)

                // The field keeps the last model built. userId, the header and the buttons are
                // then applied to this same instance, which is also what the method returns.
                model = updatedModel
                model?.userId = userId2
                applyHeader(container, updatedModel)
                applyButtons(container,updatedModel)
                updatedModel
            }

        }
    }

    private fun createBanner(uiContainer: CallQueueSequenceContainer): Banner {
        // When StringUtils.isEmpty holds for iconInfo, the "alert" icon name is used in place of the given one.
        val drawable = Utility.getDrawableId(if(StringUtils.isEmpty(uiContainer.errorInfo?.get("iconInfo"))) "alert" else uiContainer.errorInfo?.get("iconInfo"))
        // A missing color key still reaches parseStringColor as null, together with a literal hex
        // string as the second argument.
        val bColor = Utility.parseStringColor(uiContainer.errorInfo?.get("bannerColorCode"), "#BED8F1")
        val fcolor = Utility.parseStringColor(uiContainer.errorInfo?.get("fontColorCode"), "#000000")
        return Banner(drawable,
            uiContainer.errorInfo?.get("errorMsg"), "", bColor,
            fcolor, null, uiContainer.errorInfo?.get("learnMoreLbl"),uiContainer.errorInfo?.get("learnMoreType"),
            uiContainer.errorInfo?.get("pageLink"),uiContainer.errorInfo?.get("showClose"),null)
    }


    companion object {
    }

}

/*
 * Builds a CallUsOptionsScreenModel from a HeaderUiResponse. The screen is headed by the promo
 * title, or by an empty string when there is no promo. The reason-for-call fields come from the
 * uiContainer, with nulls replaced by empty strings except for reasonList. The model is held in
 * callUsOptionsModel, given the user id and passed to the inherited applyButtons; applyHeader is
 * not called here.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.ui.HeaderUiResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.CallUsOptionsScreenModel

class CallUsOptionsConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var callUsOptionsModel: CallUsOptionsScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String?): T? {
        val uiResponse = GsonUtils.fromJson(HeaderUiResponse::class.java, json)
        // Throws on a null decode result through !!, and returns null when the response has no
        // uiContainer.
        return toCallUsOptionsModel(uiResponse!!) as T?
    }

    private fun toCallUsOptionsModel(response: HeaderUiResponse): CallUsOptionsScreenModel? {
        val uiContainer = response.uiContainer ?: return null
        val promo = response.cartPromo
        // A present promo passes its title unchanged; only a missing promo gives the empty string.
        val title = if (promo != null) promo.title else ""

        callUsOptionsModel = CallUsOptionsScreenModel(
            title,
            response.resourceId,
            uiContainer.jsessionId.orEmpty(),
            uiContainer.reasonForCallLbl.orEmpty(),
            uiContainer.reasonPageLink.orEmpty(),
            uiContainer.reasonList,
            uiContainer.relatingToLbl.orEmpty(),
            uiContainer.category.orEmpty(),
            uiContainer.subCategory.orEmpty()
        )

        callUsOptionsModel?.userId = uiContainer.userId.orEmpty()
        applyButtons(uiContainer, callUsOptionsModel)

        return callUsOptionsModel
    }

    companion object
}

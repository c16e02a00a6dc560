/*
 * Decodes a call-us screen response as a MenuUiResponse and maps its uiContainer into a
 * CallUsScreenModel, which is stored in callUsModel and returned. Most text fields default to
 * empty strings, while optionsList and ivrDetails pass through as sent. After construction the
 * user id is set, and the inherited applyHeader and applyButtons are applied to the model.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.ui.MenuUiResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.CallUsScreenModel

class CallUsConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var callUsModel: CallUsScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String?): T? {
        val callUsResponse = GsonUtils.fromJson(MenuUiResponse::class.java, json)
        // The !! throws when GsonUtils returns no response; a missing uiContainer yields null
        // instead.
        return toCallUsModel(callUsResponse!!) as T?
    }

    private fun toCallUsModel(uiResponse: MenuUiResponse): CallUsScreenModel? {
        val uiContainer = uiResponse.uiContainer ?: return null

        // The title is the promo's title whenever a promo exists, even an empty one, and an empty
        // string only when there is no promo.
        callUsModel = CallUsScreenModel(
            uiResponse.cartPromo.let { promo -> if (promo != null) promo.title else "" },
            uiResponse.resourceId,
            uiContainer.jsessionId.orEmpty(),
            uiContainer.optionsList,
            uiContainer.limitedAvailabilityTitle.orEmpty(),
            uiContainer.tipLbl.orEmpty(),
            uiContainer.tipTxt.orEmpty(),
            uiContainer.fromResourceId.orEmpty(),
            uiContainer.phoneNumber.orEmpty(),
            uiContainer.useCommonReason.orEmpty(),
            uiContainer.ivrDetails
        )

        // Inside apply, this is the new model, so the header and buttons are written onto it
        // directly.
        callUsModel?.apply {
            userId = uiContainer.userId.orEmpty()
            applyHeader(uiContainer, this)
            applyButtons(uiContainer, this)
        }

        return callUsModel
    }

    companion object
}

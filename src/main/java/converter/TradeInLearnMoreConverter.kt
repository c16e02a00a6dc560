/*
 * Turns a JSON response, deserialized into a PaymentContainer, into a learn more screen model. The
 * model holds trade-in options, the terms label as its title, an expanded flag, a linked
 * learn-more screen and the user id. Header and buttons are applied last.
 */
package converter

import app.base3.AbstractModelMapper
import app.model.container3.PaymentContainer
import app.screen6.LearnMoreScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.spoc.KnowMoreModel
import app.converter.GsonUtils
import util.MapUtils

class TradeInLearnMoreConverter : AbstractModelMapper<LearnMoreScreenModel>() {
    /**
     * Maps server response into the learn more screen model
     */
    private fun mapResponse(response: PaymentContainer): BaseModel {
        val observable = LearnMoreScreenModel(response.headerInfo?.title ?: "", response.resourceId)

        response.uiContainer?.tradeInOptions?.let { observable.items = it }
        response.uiContainer?.termsAndConditionLbl?.let { observable.title = it }
        // Only the exact string "Y" sets expanded to true. Any other present value sets it to
        // false, and a missing value leaves the default.
        response.uiContainer?.isCheckboxSelected?.let { observable.expanded = it == "Y" }

        // learnMoreScreen
        var learnMoreScreen: KnowMoreModel? = null
        // When linkedUI is missing or empty, learnMoreScreen is explicitly set to null.
        if (MapUtils.isNotEmpty(response.uiContainer?.linkedUI)) learnMoreScreen = toKnowMoreModel(response.uiContainer?.linkedUI?.get("learnMore"))
        observable.learnMoreScreen = learnMoreScreen
        response.uiContainer?.userId?.let { observable.userId = it }

        applyHeader(response.uiContainer, observable)
        applyButtons(response.uiContainer, observable)

        return observable
    }

    override fun <R : BaseModel> parseModel(json: String?): R {
        val response: PaymentContainer = GsonUtils.fromJson(PaymentContainer::class.java, json)
        return mapResponse(response) as R
    }

    companion object {
    }
}

/*
 * Builds the plan-selection screen model. Before construction, buildModel fills three know-more
 * fields: two from guidedPromoMap entries and one from the limited-offer pop-up. The constructor
 * reads those fields, so they must be filled first. Afterwards it sets the user id, the
 * transaction type (defaulting to "NA"), the header and the buttons.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import app.response2.BusinessInternetLimitedOfferResponse
import com.fenlato.data.business_internet.FiveGPlanSelectionScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.PromoAction
import util.MapUtils

class PlanSelectionConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetPlanSelectionScreen"
    }

    private var planSelectionModel: FiveGPlanSelectionScreenModel? = null

    /**
     * All three know-more fields persist across calls. Each is overwritten only when its source is
     * present, so otherwise it keeps the previous call's value.
     */
    private var speedAndPlanKnowMore: KnowMoreModel? = null
    private var planPromotionKnowMore: KnowMoreModel? = null
    private var landingKnowMore: KnowMoreModel? = null // limitedOfferPopUp

    private fun buildModel(response: BusinessInternetLimitedOfferResponse?): FiveGPlanSelectionScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        // The boolean picks the target field: true stores into speedAndPlanKnowMore, and false
        // stores into planPromotionKnowMore.
        applyKnowMore(
            response.guidedPromoMap
                ?.takeIf { MapUtils.isNotEmpty(it) }
                ?.get("speedAndPlanDetails"),
            true
        )
        applyKnowMore(
            response.guidedPromoMap
                ?.takeIf { MapUtils.isNotEmpty(it) }
                ?.get("planPromotionDetails"),
            false
        )
        // Runs before construction because landingKnowMore is the constructor's last argument.
        applyLandingKnowMore(response)

        // The third argument is the session id when it is non-null, and the title only when the
        // session id is null.
        val model = FiveGPlanSelectionScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.jSessionIdMobileApp ?: details.title,
            details.planSelectedLbl.orEmpty(),
            details.planSelectedColorCode.orEmpty(),
            details.accountType.orEmpty(),
            details.skuId.orEmpty(),
            details.businessInternetPlanDetailsList,
            details.ltePlansList,
            speedAndPlanKnowMore,
            planPromotionKnowMore,
            findAction(details, "selectPlanButton"),
            details.subTransType.orEmpty(),
            details.selectedColorCode.orEmpty(),
            landingKnowMore
        )

        planSelectionModel = model

        model.userId = details.jSessionIdMobileApp ?: ""

        // A null transaction type becomes "NA".
        planSelectionModel!!.transType = details.transType ?: "NA"
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /** limitedOfferPopUp → KnowMoreModel */
    private fun applyLandingKnowMore(response: BusinessInternetLimitedOfferResponse) {
        // Returns early when there is no pop-up or its uiContainer is null, leaving
        // landingKnowMore unchanged.
        val popUp = response.limitedOfferPopUp?.takeIf { it.uiContainer != null } ?: return
        landingKnowMore = KnowMoreModel().apply {
            header = popUp.uiContainer.uiTitle
            screenData = popUp.uiContainer.uiSubTitle
            // close 액션 매핑 (closeButton)
            if (popUp.uiContainer.actionMap != null) {
                // The close action is mapped only when actionMap is non-null. Otherwise action
                // keeps the value KnowMoreModel starts with.
                action = resolveCloseAction(popUp.uiContainer.actionMap, "closeButton")
            }
        }
    }

    /**
     * A null entry changes neither field.
     */
    private fun applyKnowMore(knowMore: GuidedPromoDetails?, isSpeedAndPlan: Boolean) {
        knowMore ?: return
        if (isSpeedAndPlan) speedAndPlanKnowMore = toKnowMoreModel(knowMore)
        else planPromotionKnowMore = toKnowMoreModel(knowMore)
    }

    /** 이 화면 전용 Close 액션 매핑 */
    private fun resolveCloseAction(
        map: Map<String, PromoAction>,
        key: String
    ): Action? {
        // An empty map yields null directly. A missing key passes null to
        // ActionMapper.convertToAction, and its result is returned unchanged.
        if (MapUtils.isEmpty(map)) return null
        val promoAction = map[key]
        return ActionMapper.convertToAction(promoAction)
    }

    /**
     * The !! throws when the JSON deserializes to null.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson(
                BusinessInternetLimitedOfferResponse::class.java,
                json
            )!!
        ) as T

}

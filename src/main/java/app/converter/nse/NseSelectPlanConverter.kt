/*
 * Builds an NseSelectPlanScreenModel from the plan-selection JSON. A null response or uiContainer
 * yields null. Otherwise buildModel reads the header title, current-plan fields and non-null
 * plans, then sets userId and transType. After that it applies the cart icon, an optional
 * know-more model and the shared header and button helpers, and finally sets the container's
 * jsessionId. Missing strings become "", and a missing transType becomes "NA".
 */
package app.converter.nse

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.PlanItem
import app.response.nse.NseSelectPlanScreenResponse
import com.fenlato.data.accessories.nse.NseSelectPlanScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import textutil.StringUtils
import util.ListUtils
import util.MapUtils

class NseSelectPlanConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private lateinit var selectPlanScreenModel: NseSelectPlanScreenModel

    private fun buildModel(resp: NseSelectPlanScreenResponse?): NseSelectPlanScreenModel? {
        if (resp == null) return null

        val uiContainer = resp.uiContainer ?: return null

        // Header title from headerInfo (cart applied separately)
        val headerTitle = resp.headerInfo?.let { headerInfo ->
            if (StringUtils.isNotEmpty(headerInfo.title)) {
                headerInfo.title
            } else {
                ""
            }
        } ?: ""

        // UI container fields
        val resourceId = resp.resourceId ?: ""
        // The names cross over: currentPlanLbl holds currentPlanMonthlyCharge, while
        // currentPlanName below holds the container's currentPlanLbl. They reach the constructor
        // as the third and ninth arguments.
        val currentPlanLbl = uiContainer.currentPlanMonthlyCharge ?: ""
        val currentPlanId = uiContainer.currentPlanId ?: ""
        val priceLbl = uiContainer.priceLbl ?: ""
        val jSession = uiContainer.jSessionIdMobileApp ?: ""
        val accountNo = uiContainer.accountNo ?: ""
        val hasSharePlan = uiContainer.hasSharePlan ?: ""
        val currentPlanName = uiContainer.currentPlanLbl ?: ""
        val userId = uiContainer.userId ?: ""
        val pageLink = uiContainer.pageLink ?: ""

        // Plan list
        val planItemList = ArrayList<PlanItem>()
        // Null plans are skipped and the list order is kept.
        if (ListUtils.isNotEmpty(uiContainer.planList)) {
            uiContainer.planList!!.forEach { item ->
                if (item != null) {
                    planItemList.add(item)
                }
            }
        }

        // Build model
        selectPlanScreenModel = NseSelectPlanScreenModel(
            headerTitle,
            resourceId,
            currentPlanLbl,
            currentPlanId,
            priceLbl,
            jSession,
            accountNo,
            hasSharePlan,
            currentPlanName,
            pageLink,
            planItemList
        )

        // Set rest of fields manually
        selectPlanScreenModel.setUserId(userId)
        selectPlanScreenModel.setTransType(uiContainer.transType ?: "NA")

        // resp.getHeaderInfo().getCart() => applyCartIcon
        val headerInfo = resp.headerInfo
        // A null header and a null cart both pass null, so applyCartIcon runs exactly once either
        // way.
        if (headerInfo != null && headerInfo.cart != null) {
            applyCartIcon(headerInfo.cart, selectPlanScreenModel)
        } else {
            applyCartIcon(null, selectPlanScreenModel)
        }

        // Know more model
        val knowMoreMap: Map<String?, GuidedPromoDetails?>? = resp.knowMoreMap

        // Only the "planInformation" key is read; if it is absent, toKnowMoreModel receives null.
        // knowMoreModel is assigned only for a non-null result, otherwise the model's field stays
        // as constructed.
        if (knowMoreMap != null && MapUtils.isNotEmpty(knowMoreMap)) {
            val guidedPromoDetails = knowMoreMap["planInformation"]
            val knowMoreModel = toKnowMoreModel(guidedPromoDetails)
            if (knowMoreModel != null) {
                selectPlanScreenModel.knowMoreModel = knowMoreModel
            }
        }

        // Shared helpers: header, buttons
        applyHeader(uiContainer, selectPlanScreenModel)
        // These helpers run before setjSession, which is the last write to the model.
        applyButtons(uiContainer, selectPlanScreenModel)

        // JSession explicitly set from container
        selectPlanScreenModel.setjSession(uiContainer.jsessionId)

        return selectPlanScreenModel
    }

    /**
     * The cast to T is unchecked, so a null from buildModel is returned to the caller unchanged.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson<NseSelectPlanScreenResponse?>(
                NseSelectPlanScreenResponse::class.java,
                json
            )
        ) as T

    companion object
}

/*
 * Decodes a plan allowance screen response from JSON with GsonUtils and maps it into an
 * NsePlanAllowanceScreenModel. parseModel decodes the text and buildScreenModel copies in the
 * header title, the container fields with null replaced by empty strings, the non-null plan items,
 * two optional promo banners and the plan-information pop-up. It then lets the base helpers
 * applyCartIcon, applyHeader and applyButtons fill in the rest. Each built model is also kept in
 * screenModel, so the converter instance holds state from one call to the next. A null response or
 * a missing uiContainer yields null.
 */
package app.converter.nse

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AllowanceItemNew
import app.model6.PlanAllowanceItem
import app.response.nse.NsePlanAllowanceScreenResponse
import app.text.StringUtils
import com.fenlato.data.accessories.nse.NsePlanAllowanceScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.ui.util.Utility
import util.ListUtils
import util.MapUtils

class NsePlanAllowanceScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Holds the most recently built model. It is replaced on each successful build and left as it
     * was when the build returns null early.
     */
    private var screenModel: NsePlanAllowanceScreenModel? = null

    private fun buildScreenModel(response: NsePlanAllowanceScreenResponse?): NsePlanAllowanceScreenModel? {
        if (response == null) {
            return null
        }

        // Without uiContainer no model is built, even when the header and banners are present.
        val container = response.uiContainer ?: return null

        // Header title
        var title = ""
        val header = response.headerInfo
        if (header != null && StringUtils.isNotBlank(header.title)) {
            title = header.title
        }

        // The subtitle comes from resourceId, not from the header.
        val subTitle: String = response.resourceId ?: ""
        val currentPlanMonthlyCharge : String = container.currentPlanMonthlyCharge ?: ""
        val currentPlanId : String = container.currentPlanId ?: ""
        val allowanceSubTitle : String = container.priceLbl ?: ""
        val jSessionIdMobileApp : String = container.jSessionIdMobileApp ?: ""
        val acctNum = container.accountNo ?: ""
        val hasSharePlan = container.hasSharePlan ?: ""
        val currentPlanMonthlyPriceLbl = container.currentPlanLbl ?: ""
        val userId = container.userId ?: ""
        val pageLink = container.pageLink ?: ""
        val selectAllowanceText = container.selectAllowance ?: ""
        val allAllowList = java.util.ArrayList<PlanAllowanceItem>()
        // Null plan items are skipped, so [a, null, b] becomes [a, b]. The kept items are the same
        // objects the model lists, so the learn-more texts set on them in place show in the model.
        if (ListUtils.isNotEmpty(container.planList)) {
            for (item: PlanAllowanceItem? in container.planList!!) {
                if (item != null) {
                    allAllowList.add(item)
                    setLearnMoreTextNew(item)
                }
            }
        }
        val mtn : String = container.mtn ?: ""
        val promoEligibleTitle : String = container.promoEligibleTitle ?: ""
        val seeAllLinesLinkButton: Action? = findAction(container, "seeAllLinesLinkButton")
        val promoEligibleBanner = response.promoEligibleBanner
        // A blank iconInfo falls back to the drawable named "alert". #013220 and #FFFFFF are
        // passed to parseStringColor as the fallback background and font colours.
        val promoEligibleBannerModel = if (promoEligibleBanner != null) {
            val iconName = promoEligibleBanner.iconInfo
            val resId = Utility.getDrawableId(if (StringUtils.isBlank(iconName)) "alert" else iconName)
            val bkColor = Utility.parseStringColor(promoEligibleBanner.bannerColorCode, "#013220")
            val fontColor = Utility.parseStringColor(promoEligibleBanner.fontColorCode, "#FFFFFF")
            val learnMoreModel: KnowMoreModel? = toKnowMoreModel(promoEligibleBanner.guidedPromoDetails)
            val model = Banner(resId, promoEligibleBanner.title, promoEligibleBanner.subTitle, bkColor, fontColor, promoEligibleBanner.errorCode, promoEligibleBanner.learnMoreLabel, promoEligibleBanner.learnMoreType, promoEligibleBanner.pageLink, promoEligibleBanner.showClose, learnMoreModel)
            model.setOneTimeShown(promoEligibleBanner.isOneTimeShown)
            model.setDismissOnClose(promoEligibleBanner.isDismissOnClose)
            model.setOnGoingBanner(promoEligibleBanner.isOnGoingBanner)
            model
        } else {
            null
        }

        val promoNotEligibleBanner = response.promoNotEligibleBanner
        // Built the same way as the eligible banner, but with #FFBC3D and #000000 as the fallback
        // colours.
        val promoNotEligibleBannerModel = if (promoNotEligibleBanner != null) {
            val iconName = promoNotEligibleBanner.iconInfo
            val resId = Utility.getDrawableId(if (StringUtils.isBlank(iconName)) "alert" else iconName)
            val bkColor = Utility.parseStringColor(promoNotEligibleBanner.bannerColorCode, "#FFBC3D")
            val fontColor = Utility.parseStringColor(promoNotEligibleBanner.fontColorCode, "#000000")
            val learnMoreModel: KnowMoreModel? = toKnowMoreModel(promoNotEligibleBanner.guidedPromoDetails)
            val model = Banner(resId, promoNotEligibleBanner.title, promoNotEligibleBanner.subTitle, bkColor, fontColor, promoNotEligibleBanner.errorCode, promoNotEligibleBanner.learnMoreLabel, promoNotEligibleBanner.learnMoreType, promoNotEligibleBanner.pageLink, promoNotEligibleBanner.showClose, learnMoreModel)
            model.setOneTimeShown(promoNotEligibleBanner.isOneTimeShown)
            model.setDismissOnClose(promoNotEligibleBanner.isDismissOnClose)
            model.setOnGoingBanner(promoNotEligibleBanner.isOnGoingBanner)
            model
        } else {
            null
        }

        val currentFlowType = container.currentFlowType ?: ""
        val linePackageId = container.linePackageId ?: ""
        val refreshScreenRequired = container.refreshScreenRequired ?: ""
        val nsePlanAllowanceScreenModel = NsePlanAllowanceScreenModel(title, subTitle, currentPlanMonthlyCharge, currentPlanId, allowanceSubTitle, jSessionIdMobileApp,
                acctNum, hasSharePlan, currentPlanMonthlyPriceLbl, pageLink, selectAllowanceText, allAllowList,
                mtn, seeAllLinesLinkButton, promoEligibleTitle, promoEligibleBannerModel, promoNotEligibleBannerModel, currentFlowType, linePackageId, refreshScreenRequired)
        // The field points at the same object, so the fields set below also show through
        // screenModel.
        screenModel = nsePlanAllowanceScreenModel
        nsePlanAllowanceScreenModel.userId = userId
        // A missing transType becomes "NA" rather than the empty string used for the other fields.
        nsePlanAllowanceScreenModel.transType = container.transType?:"NA"

        // The safe call hands a null cartIcon on when the header is missing.
        applyCartIcon(response.headerInfo?.cartIcon, nsePlanAllowanceScreenModel)

        // PLAN INFO
        var planInfoModel: KnowMoreModel? = null
        val map = response.popUpMap
        if (map != null && MapUtils.isNotEmpty(map)) {
            // A missing key gives null. A value of any other type than GuidedPromoDetails makes
            // the cast throw ClassCastException.
            val guidedPromoDetails = map["planInformation"] as GuidedPromoDetails?
            planInfoModel = toKnowMoreModel(guidedPromoDetails)
            // The plan info is set only when conversion gives a model, so a missing pop-up leaves
            // knowMoreModel at its default.
            if (planInfoModel != null) {
                nsePlanAllowanceScreenModel.knowMoreModel = planInfoModel
            }
        }

        applyHeader(container, nsePlanAllowanceScreenModel)
        applyButtons(container, nsePlanAllowanceScreenModel)

        // This replaces the jSessionIdMobileApp passed to the constructor with
        // container.jsessionId only when that value is present.
        if (StringUtils.isNotBlank(container.jsessionId)) {
            nsePlanAllowanceScreenModel.jSessionIdMobileApp = container.jsessionId
        }
        return nsePlanAllowanceScreenModel
    }

    /**
     * For each allowance of the item, copies uiProperties.linkTitle into linkTitleLearnMore, or
     * sets "" when uiProperties is null or the title is empty. A null or empty allowanceList
     * leaves the item untouched.
     */
    private fun setLearnMoreTextNew(item: PlanAllowanceItem) {
        if (ListUtils.isNotEmpty(item.allowanceList)) {
            for (entity: AllowanceItemNew in item.allowanceList!!) {
                if (entity.uiProperties != null && !TextUtils.isEmpty(entity.uiProperties!!.linkTitle)) {
                    entity.linkTitleLearnMore = entity.uiProperties!!.linkTitle
                } else {
                    entity.linkTitleLearnMore = ""
                }
            }
        }
    }

    /**
     * The cast is unchecked. The caller's T must accept NsePlanAllowanceScreenModel, and it also
     * gets null when decoding or building yields nothing.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(NsePlanAllowanceScreenResponse::class.java, json)
        val converted: NsePlanAllowanceScreenModel? = buildScreenModel(response)
        return converted as T
    }

    companion object
}

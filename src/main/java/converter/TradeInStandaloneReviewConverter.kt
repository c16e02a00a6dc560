/*
 * Turns a JSON ConfirmContainer into the trade-in review model. The model holds the title, device
 * id and title, learn-more label, a combined list of trade-in info and edit-order entries, the
 * "changeButton" action, know-more content, address and session id. Missing strings fall back to
 * empty, except transType, which falls back to "NA". mapResponse returns null when uiContainer is
 * absent, and parseModel requires the deserialized response to be non-null. The knowMoreModel
 * field is replaced only when uiSubTitle has a "deviceLockPolicy" entry; otherwise the value from
 * an earlier call on this converter is passed on.
 */
package converter

import app.base3.AbstractModelMapper
import app.model.container3.ConfirmContainer
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import app.converter.GsonUtils
import util.ListUtils
import util.MapUtils

class TradeInStandaloneReviewConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: TradeInStandaloneReviewModel? = null
    private var knowMoreModel: KnowMoreModel? = null

    private fun mapResponse(response: ConfirmContainer?): TradeInStandaloneReviewModel? {

        if (response == null) return null

        val uiContainer = response.uiContainer ?: return null

        val title = if (response.headerInfo != null) response.headerInfo.title else ""
        val deviceId = if (uiContainer.deviceId != null) uiContainer.deviceId else ""
        val jSessionId = uiContainer.jSessionId ?: ""
        val transType = uiContainer.transType ?: "NA"
        val deviceTitle = uiContainer.title ?: ""
        val learnMoreLabel = uiContainer.learnMoreLabel ?: ""
        val addressId = uiContainer.addressId ?: ""
        val changeAction = findAction(uiContainer, "changeButton")
        val list = ArrayList<Any>().apply { clear() }

        // Trade-in info entries come first and edit-order entries follow, all in one untyped list.
        // An empty or missing source adds nothing.
        if (ListUtils.isNotEmpty(uiContainer.tradeInInfoList)) list.addAll(uiContainer.tradeInInfoList!!)

        if (ListUtils.isNotEmpty(uiContainer.editOrderDetails)) list.addAll(uiContainer.editOrderDetails!!)

        // the know-more model has to be loaded before it is handed to the review model
        val map = response.uiSubTitle
        if (MapUtils.isNotEmpty(map)) {
            val l: GuidedPromoDetails? = map?.get("deviceLockPolicy")
            loadKnowMore(l)
        }

        val reviewModel = TradeInStandaloneReviewModel(
            title,
            response.resourceId,
            deviceId,
            deviceTitle,
            learnMoreLabel,
            list,
            changeAction,
            knowMoreModel,
            addressId,
            jSessionId,
        )
        // The review is stored in the model field, which the later user type, header, button and
        // cart steps read.
        model = reviewModel

        reviewModel.userId = uiContainer.userId ?: ""

        model?.transType = transType

        applyHeader(uiContainer, model)
        applyButtons(uiContainer, model)

        // Without header info, applyCartIcon receives a null cart.
        if (response.headerInfo != null) this.applyCartIcon(response.headerInfo.cart, model) else this.applyCartIcon(
            null,
            model
        )

        return model
    }

    private fun loadKnowMore(l: GuidedPromoDetails?) {
        if (l == null) return

        knowMoreModel = toKnowMoreModel(l)
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val response: ConfirmContainer? = GsonUtils.fromJson(ConfirmContainer::class.java, json)
        val model: TradeInStandaloneReviewModel? = mapResponse(response!!)

        return model as T
    }

    companion object {
        @JvmField
        var screenName = "tradeInReviewScreen"
    }
}

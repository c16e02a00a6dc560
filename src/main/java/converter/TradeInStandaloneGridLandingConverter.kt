/*
 * Builds the trade-in grid landing model from a JSON PromoResponse: title, session id, cart icon,
 * filter, search hint and link, grid page link, tabs, know-more content, pre-login flag, user id,
 * header and buttons. parseModel requires the deserialized response to be non-null, and
 * mapResponse returns null when uiContainer is missing. mapResponse stores the new model in the
 * model field before calling applySearch and addTabs, because both write through that field rather
 * than taking the model as a parameter. The page link is set before addTabs because every tab's
 * action copies it.
 */
package converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.filters.model.DeviceSearchRequest
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneGridLandingModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import response.PromoResponse
import app.converter.GsonUtils
import text.StringUtils
import util.ListUtils
import util.MapUtils

class TradeInStandaloneGridLandingConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private var model: TradeInStandaloneGridLandingModel? = null

    private fun mapResponse(response: PromoResponse?): TradeInStandaloneGridLandingModel? {

        if (response == null) return null

        val uiContainer = response.uiContainer ?: return null

        // Missing header info gives an empty title, and a missing session id gives an empty
        // string.
        model = TradeInStandaloneGridLandingModel(
            if (response.headerInfo != null) response.headerInfo.title else "",
            response.resourceId,
            if (uiContainer.jsessionId != null) uiContainer.jsessionId else ""
        )

        if (response.headerInfo != null) this.applyCartIcon(response.headerInfo.cart, model)
        else this.applyCartIcon(null, model)

        // A null or empty filter is stored as an empty string.
        if (!TextUtils.isEmpty(uiContainer.filter)) model?.filter = uiContainer.filter else model?.filter = ""

        applySearch(uiContainer)

        if (!TextUtils.isEmpty(uiContainer.pageLink)) model?.xupGridPageLink = uiContainer.pageLink
        addTabs(uiContainer.tabList)

        applyHeader(uiContainer, model)

        val map = response.uiSubTitle
        if (MapUtils.isNotEmpty(map)) {
            val l: GuidedPromoDetails? = map?.get("learnMore")
            applyLearnMore(l, model!!)
        }

        model?.preLogin = uiContainer.isPreLogin
        model?.setUserId(uiContainer.userId ?: "")

        applyHeader(uiContainer, model)
        applyButtons(uiContainer, model)

        return model
    }

    private fun applySearch(uiContainer: DeviceSearchRequest) {
        if (uiContainer.searchInfo != null) {
            // Without searchInfo, neither searchHint nor searchLink is touched. With it, an empty
            // hint becomes an empty string and an empty link clears searchLink.
            if (!TextUtils.isEmpty(uiContainer.searchInfo.searchHint)) model?.searchHint = uiContainer.searchInfo.searchHint else model?.searchHint = ""
            if (!TextUtils.isEmpty(uiContainer.searchInfo.searchLink)) {
                val searchLink = Action()
                searchLink.setResourceUrl(uiContainer.searchInfo.searchLink)
                model?.searchLink = searchLink
            } else {
                model?.searchLink = null
            }
        }
    }

    private fun applyLearnMore(l: GuidedPromoDetails?, model: TradeInStandaloneGridLandingModel) {
        if (l == null) return
        model.knowMoreModel = toKnowMoreModel(l)
    }

    /**
     * Each non-empty name becomes a tab whose position is its index in the original list, so empty
     * names leave gaps: ["A", "", "B"] yields tabs at positions 0 and 2.
     */
    private fun addTabs(tabList: List<String>) {
        if (ListUtils.isEmpty(tabList)) return
        val len: Int = tabList.size
        var index = 0
        while (index < len) {
            if (StringUtils.isNotEmpty(tabList[index])) {
                val newTabList = TabList()
                newTabList.setTabName(tabList[index])
                newTabList.setPosition(index)
                val action = Action()
                action.setResourceUrl(model?.xupGridPageLink)
                newTabList.setAction(action)
                model?.addTabsItem(newTabList)
            }
            index++
        }
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val response: PromoResponse? = GsonUtils.fromJson(PromoResponse::class.java, json)
        val model: TradeInStandaloneGridLandingModel? = mapResponse(response!!)

        return model as T
    }

    companion object {
        @JvmField
        var screenName: String = "tradeInListProductsLanding"
    }
}

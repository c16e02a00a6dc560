package converter

import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.device.TradeInDeviceDetails
import app.model.container3.AccountContainer
import app.screen6.SearchScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import app.converter.GsonUtils

class TradeInChooseDeviceSearchConverter : AbstractModelMapper<SearchScreenModel>() {
    /**
     * Maps server response into TradeIn model
     */
    private fun mapResponse(response: AccountContainer): SearchScreenModel {
        val accountListModel = SearchScreenModel(response.headerInfo?.title ?: "", response.resourceId)

        response.uiContainer?.deviceList?.let { addDevicePairs(it, accountListModel) }
        if (response.uiContainer != null) {
            val p = response.uiContainer.paginationInfo
            if (p != null) {
                // The action and step both come from paginationInfo and stay unset when it is
                // absent.
                val kButton = ActionMapper.createAction(p)
                accountListModel.action = kButton
                accountListModel.step = p.step
            }
        }
        response.uiContainer?.noResultsLabel?.let { accountListModel.noResultsLbl = it }
        val selectAction: Action? = findAction(response.uiContainer, "selectButton")
        if (selectAction != null) {
            accountListModel.selectAction = selectAction
        }
        response.uiContainer?.userId?.let { accountListModel.userId = it }

        response.uiContainer?.searchInfo?.let { accountListModel.searchInfo = it }
        response.uiContainer?.filter?.let { accountListModel.filter = it }
        response.uiContainer?.filterInfo?.let { accountListModel.filterInfo = it }

        applyHeader(response.uiContainer, accountListModel)

        return accountListModel
    }

    override fun <R : BaseModel> parseModel(json: String?): R {
        val response: AccountContainer = GsonUtils.fromJson(AccountContainer::class.java, json)
        return mapResponse(response) as R
    }

    /**
     * Groups non-null devices into maps of at most two entries keyed 0 and 1. Five devices give
     * {0,1}, {0,1}, {0}. Null entries are skipped and do not take a slot.
     */
    fun addDevicePairs(deviceList: List<TradeInDeviceDetails?>?, tradeInChooseDeviceModel: SearchScreenModel) {
        val pairs: MutableList<HashMap<Int, TradeInDeviceDetails>> = ArrayList()
        var pairIndex = 1
        var map: HashMap<Int, TradeInDeviceDetails> = HashMap()

        deviceList?.forEach {
            if (it != null) {
                // pairIndex is 1 or 2 here, so the key is 0 for the first device of a pair and 1
                // for the second.
                map[pairIndex - 1] = it
                if (pairIndex % 2 == 0) {
                    pairs.add(map)
                    pairIndex = 1
                    map = HashMap()
                } else {
                    pairIndex++
                }
            }
        }
        // With an odd count the last device sits alone under key 0; it is still added so it is not
        // dropped.
        if (!map.isEmpty()) pairs.add(map)

        // Appends to whatever searchResults already holds.
        if (pairs.isNotEmpty()) tradeInChooseDeviceModel.searchResults.addAll(pairs)
    }

    companion object {
    }
}

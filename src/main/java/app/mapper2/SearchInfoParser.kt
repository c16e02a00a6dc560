/*
 * Turns a container-status JSON response into a SearchScreenModel. Each container field is copied
 * only when non-null, so otherwise the model keeps its defaults. Pagination info becomes an action
 * whose step is copied onto the model. The raw line strings become unselected LineSelection
 * entries.
 */
package app.mapper2

import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import app.model2.LineSelection
import app.response.container2.ContainerStatusResponse
import app.screen3.SearchScreenModel
import com.fenlato.data.common.BaseModel

class SearchInfoParser : AbstractModelMapper<SearchScreenModel>() {

    private fun toLineItems(input: List<String>): MutableList<LineSelection?> {
        val list = ArrayList<LineSelection?>()
        // Each string becomes one LineSelection with selected false. An empty input gives an empty
        // list.
        input?.forEach {
            val item = LineSelection().apply {
                mtn = it
                selected = false
            }
            list.add(item)
        }
        return list
    }

    private fun convertSearchInfo(input: ContainerStatusResponse): SearchScreenModel {
        val title = input.cartPromo?.title ?: ""
        val messageId = input.resourceId
        val screenModel = SearchScreenModel(title, messageId)
        val container = input.uiContainer
        if (container != null) {
            with(container) {
                searchInfo?.also { screenModel.searchInfo = it }
                invoiceNo?.also { screenModel.searchTag = it }
                invoiceDate?.also { screenModel.note = it }
                accountNo?.also { screenModel.accountNo = it }
                paginationInfo?.also {
                    screenModel.action = ActionMapper.createAction(it)
                    screenModel.step = screenModel.action?.step
                }
                lineList?.also {
                    // If searchOptions is null, these two assignments are skipped.
                    screenModel.searchOptions?.lineList = toLineItems(it)
                    screenModel.searchOptions?.counter = 0
                    // A second call builds a separate list of separate objects, so selecting a
                    // line in lines does not change searchOptions.lineList.
                    screenModel.lines = toLineItems(it)
                }
            }
            applyHeader(container, screenModel)
            applyButtons(container, screenModel)
        }

        return screenModel
    }

    override fun <R : BaseModel?> parseModel(json: String): R {
        val response = GsonUtils.fromJson(ContainerStatusResponse::class.java, json)
        return convertSearchInfo(response) as R
    }

    companion object
}

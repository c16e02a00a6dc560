/*
 * Turns a JSON response, deserialized by GsonUtils into a ProfileContainer, into an item list
 * screen model with a title, landing list, header and buttons. userId, transType and the session
 * id are always assigned, falling back to empty strings when uiContainer or the value is missing.
 * The item list keeps its default when no landing list is sent.
 */
package converter

import app.base3.AbstractModelMapper
import app.model.container3.ProfileContainer
import app.screen6.ItemListScreenModel
import com.fenlato.data.common.BaseModel
import app.converter.GsonUtils

class TradeInItemListConverter : AbstractModelMapper<ItemListScreenModel>() {
    /**
     * Maps server response into the item list screen model
     */
    private fun mapResponse(response: ProfileContainer): ItemListScreenModel {
        val observable = ItemListScreenModel(response.headerInfo?.title ?: "", response.resourceId)

        response.uiContainer?.landingList?.let { observable.itemList = it }

        applyHeader(response.uiContainer,  observable)
        applyButtons(response.uiContainer, observable)
        observable.userId = response.uiContainer?.userId ?: ""
        observable.transType = response.uiContainer?.transType ?: ""
        observable.jSessionIdMobileApp = response.uiContainer?.jSessionId ?: ""

        return observable
    }

    override fun <R : BaseModel> parseModel(json: String?): R {
        val response: ProfileContainer = GsonUtils.fromJson(ProfileContainer::class.java, json)
        return mapResponse(response) as R
    }

    companion object {
    }
}

/*
 * Turns a JSON screen response into an EzTrackerOffersListScreenModel. parseModel reads the JSON
 * into a UiContainerResponse, and convertModel builds the model from its uiContainer. The result
 * is also kept in a lateinit field, so one converter instance holds the last model it built.
 */
package app.screen.converter

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenModel
import com.fenlato.data.common.ScreenBaseModel
import app.converter.GsonUtils
import app.base3.AbstractModelMapper
import app.ui.UiContainerResponse
import util.ListUtils

class EzTrackerOffersConverter : AbstractModelMapper<ScreenBaseModel>() {

    private lateinit var model: EzTrackerOffersListScreenModel

    private fun convertModel(root: UiContainerResponse?): EzTrackerOffersListScreenModel? {
        if (root == null) return null

        // A response without a uiContainer yields a null model, and parseModel returns that null
        // as is.
        val output = root.uiContainer?: return null



        // Gives "" only when cartPromo is absent. A cartPromo that is present but has no title
        // leaves the title null.
        var finalTitle = if (root.cartPromo != null) root.cartPromo?.title else ""
        var modelPageIdentifier = output.jsessionId?: ""
        var screenId = root.resourceId
        val tilesEligibleList = output.ezTrackerOffersList

        val availableQtyText = output.availableQuantityLabel ?: ""
        // The first row holds the title and subtitle, the offers follow it
        val data = ArrayList<Any>().apply {
            clear()
            if (ListUtils.isNotEmpty(tilesEligibleList)) {
                val shopAllTile = arrayOf<String?>(
                    output.uiTitle,
                    output.uiSubTitle
                )
                add(shopAllTile)
                if (tilesEligibleList != null) addAll(tilesEligibleList)
            }
        }

        model = EzTrackerOffersListScreenModel(
            finalTitle,
            screenId,
            modelPageIdentifier,
            tilesEligibleList,
            data,
            availableQtyText
        )

        model.userId = output.userId2?: ""

        applyHeader(output,model)

        applyButtons(output,model)

        return model
    }

    override fun <T : com.fenlato.data.common.BaseModel?> parseModel(json: String): T {
        // The !! throws if GsonUtils returns null, so that case fails here rather than producing a
        // null model.
        val response = GsonUtils.fromJson(UiContainerResponse::class.java,json)!!
        val model = convertModel(response)
        return model as T
    }

    companion object {

        @JvmField
        var screenName = "ezTrackerOfferSelectionScreen"
    }
}

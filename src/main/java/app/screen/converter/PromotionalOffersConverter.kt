/*
 * Turns a JSON screen response into a PromotionalOffersModel. parseModel reads the JSON into a
 * UiContainerEnvelope, and convertModel maps its uiContainer. The built model is stored in a
 * lateinit field that later calls overwrite.
 */
package app.screen.converter

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersModel
import com.fenlato.data.common.ScreenBaseModel
import app.converter.GsonUtils
import app.base3.AbstractModelMapper
import app.ui.UiContainerEnvelope
import util.ListUtils

class PromotionalOffersConverter : AbstractModelMapper<ScreenBaseModel>() {

    private lateinit var model: PromotionalOffersModel

    private fun convertModel(root: UiContainerEnvelope?): PromotionalOffersModel? {
        if (root == null) return null

        // A missing uiContainer makes the whole conversion return null, and parseModel passes that
        // null through.
        val output = root.uiContainer?: return null



        // Yields "" only when cartPromo is null. A present cartPromo without a title keeps null.
        var finalTitle = if (root.cartPromo != null) root.cartPromo?.title else ""
        var modelPageIdentifier = output.jsessionId?: ""
        var screenId = root.resourceId
        val payloadList = output.offersList
        // Each of these four labels falls back to "", so the model always gets non-null strings
        // for them, while screenId and the offers can still be null.
        val sessionToken = output.jsessionId2?: ""
        val redeemableLabel = output.descColorCode?: ""
        val appliedOffersLabel = output.appliedLabel?: ""
        val appliedAmountText = output.appliedColorCode?: ""
        // The first row holds the title and subtitle, the offers follow it
        val data = ArrayList<Any>().apply {
            clear()
            if (ListUtils.isNotEmpty(payloadList)) {
                val shopAllTile = arrayOf<String?>(
                    output.uiTitle,
                    output.uiSubTitle
                )
                add(shopAllTile)
                if (payloadList != null) addAll(payloadList)
            }
        }

        model = PromotionalOffersModel(
            finalTitle,
            screenId,
            modelPageIdentifier,
            data,
            redeemableLabel,
            appliedOffersLabel,
            appliedAmountText,
            sessionToken
        )

        model.userId = output.userId2?: ""

        applyHeader(output,model)

        applyButtons(output,model)

        return model
    }

    override fun <T : com.fenlato.data.common.BaseModel?> parseModel(json: String): T {
        // Throws a NullPointerException if GsonUtils returns null for the given JSON.
        val response = GsonUtils.fromJson(UiContainerEnvelope::class.java,json)!!
        val model = convertModel(response)
        return model as T
    }

    companion object {

        @JvmField
        var screenName = "promotionsOfferScreen"
    }
}

package app.mapper.screen

import app.accountoptions.SolteLioModel
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.ui.container.UiContainerResponseAlt
import app.util.StringUtils
import com.fenlato.data.common.BaseModel

class RewardsScreenMapper : AbstractModelMapper<SolteLioModel>() {

    /**
     * The cast is unchecked, so callers must request SolteLioModel. A null parse result
     * throws from the `!!` before toModel runs.
     */
    override fun <R : BaseModel?> parseModel(ltmResponse: String?): R? {
        return toModel(GsonUtils.fromJson(UiContainerResponseAlt::class.java, ltmResponse)!!)
                as R
    }

    private fun toModel(response: UiContainerResponseAlt?): SolteLioModel? {
        response ?: return null
        val container = response.getUiContainer() ?: return null

        // The title falls back to "" when the header or its title is missing or empty.
        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle?.title))
            response.uiHeaderTitle?.title else ""
        // Arguments are positional. Keep their order in step with SolteLioModel's parameters,
        // because swapping two values of the same type still compiles.
        val screenDetails = SolteLioModel(
                title,
                response.resourceId,
                container.accessId,
                container.amount,
                container.merchantId,
                container.description,
                container.currency,
                container.env,
                container.merchantReference,
                container.requestSignature,
                container.paymentType,
                container.pageLink,
                container.accountNo
        )

        applyHeader(container, screenDetails)
        screenDetails.userId = container.userId2

        return screenDetails
    }

    companion object
}

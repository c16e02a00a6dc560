/*
 * Turns a JSON screen response into an AccountOptionsScreenModel: Gson parses it as a
 * UiContainerResponse, and toModel copies the header title, resourceId and the container's account
 * data into the model, then applies the header and sets userId.
 */
package app.mapper.screen

import app.accountoptions.AccountOptionsScreenModel
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.ui.container.UiContainerResponse
import app.util.StringUtils
import com.fenlato.data.common.BaseModel

class FaqScreenMapper : AbstractModelMapper<AccountOptionsScreenModel>() {

    /**
     * R is erased, so the cast is unchecked; a null Gson result throws at the !! before toModel
     * runs.
     */
    override fun <R : BaseModel?> parseModel(ltmResponse: String?): R? {
        return toModel(GsonUtils.fromJson(UiContainerResponse::class.java, ltmResponse)!!)
                as R
    }

    private fun toModel(response: UiContainerResponse?): AccountOptionsScreenModel? {
        response ?: return null
        // A response without a UI container yields null rather than a partial model.
        val container = response.getUiContainer() ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle?.title))
            response.uiHeaderTitle?.title else ""
        val screenDetails = AccountOptionsScreenModel(
                title,
                response.resourceId,
                container.accountNo,
                container.optionsList,
                container.paymentAccountsList
        )

        applyHeader(container, screenDetails)
        screenDetails.userId = container.userId2

        return screenDetails
    }

    companion object
}

/*
 * Maps a JSON screen response into a PayBillSaveAccountModel: Gson parses a
 * UiContainerResponseDefault, and toModel copies the header title, resourceId and the container's
 * fields into the model, then applies the header and buttons and sets userId.
 */
package app.mapper.screen

import app.accountoptions.PayBillSaveAccountModel
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.ui.container.UiContainerResponseDefault
import app.util.StringUtils
import com.fenlato.data.common.BaseModel

class ZenveZaMonthSelectionScreenMapper : AbstractModelMapper<PayBillSaveAccountModel>() {

    override fun <R : BaseModel?> parseModel(ltmResponse: String?): R? {
        return toModel(GsonUtils.fromJson(UiContainerResponseDefault::class.java, ltmResponse)!!)
                as R
    }

    private fun toModel(response: UiContainerResponseDefault?): PayBillSaveAccountModel? {
        response ?: return null
        val container = response.getUiContainer() ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle?.title))
            response.uiHeaderTitle?.title else ""
        // Null strings become empty strings through orEmpty, and a missing isConsentMandatory
        // becomes false, so none of these arguments reach the model as null; the arguments are
        // matched by position.
        val screenDetails = PayBillSaveAccountModel(
                title,
                response.resourceId,
                container.bankAccountDetail.orEmpty(),
                container.defaultPaymentMethodConsentText.orEmpty(),
                container.consentText.orEmpty(),
                container.defaultPaymentMethodText.orEmpty(),
                container.accountNo.orEmpty(),
                container.trustlyTransactionId.orEmpty(),
                container.isConsentMandatory ?: false
        )

        applyHeader(container, screenDetails)
        // Unlike the other two mappers, this one applies the container's buttons as well as its
        // header.
        applyButtons(container, screenDetails)
        screenDetails.userId = container.userId2

        return screenDetails
    }

    companion object
}

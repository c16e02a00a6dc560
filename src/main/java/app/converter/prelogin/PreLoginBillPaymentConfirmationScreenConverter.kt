/*
 * Converts the pre-login bill payment confirmation JSON into a
 * PreLoginBillPaymentConfirmationScreenModel. parseModel deserializes a GalmeLioResponse.
 * createModel copies each string of the BillPaymentConfirmation container into the model's
 * positional constructor and turns nulls into empty strings. It then sets the user id and runs
 * applyHeader and applyButtons on the stored model.
 */
package app.converter.prelogin

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.billing.GalmeLioResponse
import app.model.screen2.BillPaymentConfirmation
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.StringUtils
import prelogin.billing.PreLoginBillPaymentConfirmationScreenModel

class PreLoginBillPaymentConfirmationScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var confirmationModel: PreLoginBillPaymentConfirmationScreenModel? = null

    /**
     * Returns null when the response or its container is null; otherwise the result is also kept
     * in confirmationModel, replacing any earlier one.
     */
    private fun createModel(result: GalmeLioResponse?): PreLoginBillPaymentConfirmationScreenModel? {
        var model: PreLoginBillPaymentConfirmationScreenModel? = null
        if (result != null && result.uiContainer != null) {
            val uiContainer = result.uiContainer as BillPaymentConfirmation
            // A cart promo that is present supplies its title as it is, even when empty; without a
            // promo the title is "".
            val title = if (result.cartPromo != null) result.cartPromo.title else ""
            val jSession = uiContainer.jsessionidMobileapp ?: ""
            // Each local takes the container field on its right, so what reaches each constructor
            // slot depends on that pairing and on the argument order, not on the local's name.
            val pdfArrayContainer = uiContainer.paidLabel ?: ""
            val pdfInstallmentContainer = uiContainer.cnfNoLabel ?: ""
            val pdfRefundContainer = uiContainer.cnfNo ?: ""
            val pdfDisputeContainer = uiContainer.accountNoLabel ?: ""
            val pdfContentText = uiContainer.accountNo ?: ""
            val confirmationMessage = uiContainer.confirmationText ?: ""
            val pdfFileName = uiContainer.confirmationEmail ?: ""
            val termPdfContainer = uiContainer.linkTitle ?: ""
            val fileOrganizer = uiContainer.pageLink ?: ""
            val term = uiContainer.token ?: ""
            var recaptchaUrl = uiContainer.preLoginRecaptchaUrl ?: ""

            // Fall back to the default recaptcha page
            if (StringUtils.isEmpty(recaptchaUrl)) {
                recaptchaUrl = "recaptcha.jsp"
            }

            model = PreLoginBillPaymentConfirmationScreenModel(
                title, result.resourceId, jSession, pdfArrayContainer, pdfInstallmentContainer, pdfRefundContainer,
                pdfDisputeContainer, pdfContentText, confirmationMessage, pdfFileName, termPdfContainer, fileOrganizer, term, recaptchaUrl
            )
            confirmationModel = model

            confirmationModel!!.userId = uiContainer.userId ?: ""
            applyHeader(uiContainer, confirmationModel)
            applyButtons(uiContainer, confirmationModel)
        }
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val modelResponse = GsonUtils.fromJson(GalmeLioResponse::class.java, json)!!
        return createModel(modelResponse) as T
    }

    companion object
}

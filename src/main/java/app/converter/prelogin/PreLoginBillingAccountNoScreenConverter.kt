/*
 * Converts the pre-login billing account-number screen JSON into a
 * PreLoginBillingAccountNoScreenModel. parseModel deserializes a BillSummaryResponse, and
 * createModel casts its container to ZipCodeVerification. It copies the labels, error messages and
 * recaptcha URL into the model, turning nulls into empty strings, then sets the user id and
 * applies header and buttons.
 */
package app.converter.prelogin

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.screen2.ZipCodeVerification
import app.response.billing.BillSummaryResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import prelogin.billing.PreLoginBillingAccountNoScreenModel

class PreLoginBillingAccountNoScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var accountNoModel: PreLoginBillingAccountNoScreenModel? = null

    /**
     * Returns null if the response or its container is null; a built model is also kept in
     * accountNoModel, replacing the previous one.
     */
    private fun createModel(result: BillSummaryResponse?): PreLoginBillingAccountNoScreenModel? {
        var model: PreLoginBillingAccountNoScreenModel? = null
        if (result != null && result.uiContainer != null) {
            val uiContainer = result.uiContainer as ZipCodeVerification
            val title = if (result.cartPromo != null) result.cartPromo.title else ""
            val jSession = uiContainer.jsessionidMobileapp ?: ""
            val zipCodeLabel = uiContainer.zipCodeLabel ?: ""
            val accountNoLabel = uiContainer.accountNoLabel ?: ""
            val invalidAccountNoMessage = uiContainer.invalidAccountNoMessage ?: ""
            val invalidZipcodeMessage = uiContainer.invalidZipcodeMessage ?: ""
            // No default is substituted here, so a missing URL reaches the model as "".
            val recaptchaUrl = uiContainer.preLoginRecaptchaUrl ?: ""

            model = PreLoginBillingAccountNoScreenModel(
                title, result.resourceId, jSession, zipCodeLabel, accountNoLabel,
                invalidAccountNoMessage, invalidZipcodeMessage, recaptchaUrl
            )
            accountNoModel = model

            accountNoModel!!.userId = uiContainer.userId ?: ""
            applyHeader(uiContainer, model)
            applyButtons(uiContainer, model)
        }
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val modelResponse = GsonUtils.fromJson(BillSummaryResponse::class.java, json)!!
        return createModel(modelResponse) as T
    }

    companion object
}

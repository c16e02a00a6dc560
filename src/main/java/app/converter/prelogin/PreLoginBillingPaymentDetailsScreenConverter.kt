/*
 * Converts the pre-login payment details JSON into a PreLoginBillingPaymentDetailsScreenModel.
 * parseModel deserializes a SyvaViaResponse. createModel casts its container to AutoPaymentSetup,
 * copies the account, due amount, bank-entry labels, dates and agreement text with nulls turned
 * into empty strings, and builds an optional KnowMoreModel from the response's learnMore entry.
 * After construction the model, held in paymentDetailsModel, gets future payment start and end
 * times in milliseconds and the user id, and then applyHeader and applyButtons run on it.
 */
package app.converter.prelogin

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.screen2.AutoPaymentSetup
import app.response.billing.SyvaViaResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.ui.util.Utility
import prelogin.billing.PreLoginBillingPaymentDetailsScreenModel
import java.util.Calendar

class PreLoginBillingPaymentDetailsScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var paymentDetailsModel: PreLoginBillingPaymentDetailsScreenModel? = null

    /**
     * Returns null if the response or its container is null, and in that case paymentDetailsModel
     * keeps its earlier value.
     */
    private fun createModel(result: SyvaViaResponse?): PreLoginBillingPaymentDetailsScreenModel? {
        var model: PreLoginBillingPaymentDetailsScreenModel? = null
        var knowMoreModel: KnowMoreModel? = null
        if (result != null && result.uiContainer != null) {
            val uiContainer = result.uiContainer as AutoPaymentSetup
            val title = if (result.cartPromo != null) result.cartPromo.title else ""
            val jSession = uiContainer.jsessionidMobileapp ?: ""
            val accountNoLabel = uiContainer.accountNoLabel ?: ""
            val accountNo = uiContainer.accountNo ?: ""
            val dueAmountText = uiContainer.dueAmountText ?: ""
            val dueAmount = uiContainer.dueAmount ?: ""
            val dueDateText = uiContainer.dueDateText ?: ""
            val dueDate = uiContainer.dueDate ?: ""
            val confirmEmailText = uiContainer.confirmEmailText ?: ""
            val email = uiContainer.email ?: ""
            val paymentAmountLabel = uiContainer.paymentAmountLabel ?: ""
            val paymentDateLabel = uiContainer.paymentDateLabel ?: ""
            val accountNicknameLabel = uiContainer.accountNicknameLabel ?: ""
            val bankNameLabel = uiContainer.bankNameLabel ?: ""
            val routingLabel = uiContainer.routingLabel ?: ""
            val bankAcctNbrLabel = uiContainer.bankAcctNbrLabel ?: ""
            val cnfBankAcctNbrLabel = uiContainer.cnfBankAcctNbrLabel ?: ""
            val pmtEndDate = uiContainer.pmtEndDate ?: ""
            val pmtStartDate = uiContainer.pmtStartDate ?: ""
            val agreementText = uiContainer.agreementText ?: ""
            val termsAndConditionLabel = uiContainer.link ?: ""
            val termsAndConditionUrl = uiContainer.linkText ?: ""
            // A missing pastDueFlag is read as not past due.
            val isPastDue = uiContainer.pastDueFlag ?: false

            // The know-more model exists only when the learnMore key is present. A null value
            // under that key still gives a KnowMoreModel with an empty header, screen data and
            // link title.
            if (result.learnMoreMap != null && result.learnMoreMap.containsKey("learnMore")) {
                val learnMoreDetails = result.learnMoreMap.get("learnMore") as GuidedPromoDetails?
                knowMoreModel = KnowMoreModel()
                // The header comes from linkTitle, while the model's link title comes from
                // termsAndConditionsTxt.
                knowMoreModel.setHeader(learnMoreDetails?.linkTitle ?: "")
                knowMoreModel.setScreenData(learnMoreDetails?.screenData ?: "")
                knowMoreModel.setLinkTitle(learnMoreDetails?.termsAndConditionsTxt ?: "")
            }

            // Arguments are positional, so their order must match the constructor;
            // termsAndConditionLabel holds the container's link and termsAndConditionUrl holds its
            // linkText.
            model = PreLoginBillingPaymentDetailsScreenModel(
                title, result.resourceId, jSession, accountNoLabel, accountNo,
                dueAmountText, dueAmount, dueDateText, dueDate, confirmEmailText, email,
                paymentAmountLabel, paymentDateLabel, accountNicknameLabel,
                bankNameLabel, routingLabel, bankAcctNbrLabel, cnfBankAcctNbrLabel,
                pmtEndDate, pmtStartDate, agreementText, termsAndConditionLabel,
                termsAndConditionUrl, isPastDue, 0, 0, knowMoreModel
            )

            // This calendar instant is captured once and serves as the cutoff for both date checks
            // below.
            val cal = Calendar.getInstance()
            paymentDetailsModel = model

            // Future payment dates default to now unless a date that is not in the past is given
            paymentDetailsModel!!.futurePmtEndDate = System.currentTimeMillis()
            // Example: a pmtEndDate that parses to a time before cal keeps the current-time
            // default, while one at or after cal replaces it. An empty string skips parsing
            // entirely.
            if (!TextUtils.isEmpty(uiContainer.pmtEndDate) && Utility.getMillisecFromDtString(uiContainer.pmtEndDate) >= cal.timeInMillis) {
                paymentDetailsModel!!.futurePmtEndDate = Utility.getMillisecFromDtString(uiContainer.pmtEndDate)
            }
            paymentDetailsModel!!.futurePmtStartDate = System.currentTimeMillis()
            if (!TextUtils.isEmpty(uiContainer.pmtStartDate) && Utility.getMillisecFromDtString(uiContainer.pmtStartDate) >= cal.timeInMillis) {
                paymentDetailsModel!!.futurePmtStartDate = Utility.getMillisecFromDtString(uiContainer.pmtStartDate)
            }

            // A null userId becomes "".
            paymentDetailsModel?.userId = uiContainer.userId ?: ""
            applyHeader(uiContainer, model)
            applyButtons(uiContainer, model)
        }
        return model
    }

    /**
     * The !! throws NullPointerException if GsonUtils returns null, and the cast to T is
     * unchecked.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val modelResponse = GsonUtils.fromJson(SyvaViaResponse::class.java, json)!!
        return createModel(modelResponse) as T
    }

    companion object
}

/*
 * Maps a JSON billing-account response to a BussManageBillingAccountInfoModel. buildModel reads
 * the title and resource id, then about a dozen labels, ids and the current auto-renew flag from
 * the container, and passes them positionally to the model constructor. The inherited header and
 * button helpers run last. A missing container yields null, which parseModel rejects with a
 * NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.BillingAccountInfoContainer
import app.converter.GsonUtils
import app.model.response.BussManageBillingAccountInfoResponse
import com.fenlato.data.buss.BussManageBillingAccountInfoModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils
import java.util.Objects

class BussManageBillingAccountInfoConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussManageBillingAccountInfoModel? = null

    /**
     * Container fields are copied without empty checks, so null values reach the model unchanged.
     * Only title and resource id get "" defaults.
     */
    private fun buildModel(response: BussManageBillingAccountInfoResponse): BussManageBillingAccountInfoModel? {
        var title = ""
        var rsc_id = ""
        val uiContainer: BillingAccountInfoContainer? = response.uiContainer
        if (uiContainer == null) return null
        val uiHeaderTitle = response.uiHeaderTitle
        if (uiHeaderTitle != null) {
            if (StringUtils.isNotEmpty(uiHeaderTitle.title)) title = uiHeaderTitle.title
        }
        if (!TextUtils.isEmpty(response.resourceId)) rsc_id = response.resourceId

        val paymentLbl = uiContainer.paymentMethodLbl
        // Note the crossing: the paymentLbl local holds paymentMethodLbl, and paymentDescription
        // holds the container's paymentLbl.
        val paymentDescription = uiContainer.paymentLbl
        val accountLbl = uiContainer.b2accountLbl
        val autoRenewLbl = uiContainer.autorenewalLbl
        val accountNumberLbl = uiContainer.accountNumberLbl
        val accountNumber = uiContainer.accountNo
        val backButtonIndicator = uiContainer.backBtnInd
        val productId = uiContainer.productId
        val itemId = uiContainer.itemId
        val purchaseLineItemId = uiContainer.purchaseLineItemID
        val currentAutoRenewFlag = uiContainer.autoRenewal
        // Arguments are positional: accountNumberLbl goes before autoRenewLbl, unlike the order of
        // the locals above. Any reordering must follow the constructor's parameter order.
        model = BussManageBillingAccountInfoModel(
            title,
            rsc_id,
            paymentLbl,
            paymentDescription,
            accountLbl,
            accountNumberLbl,
            autoRenewLbl,
            accountNumber,
            backButtonIndicator,
            productId,
            itemId,
            purchaseLineItemId,
            currentAutoRenewFlag
        )
        // userId comes from the container after construction, before the helpers run.
        model!!.userId = uiContainer.userId2

        applyHeader(uiContainer, model)

        applyButtons(uiContainer, model)
        return model
    }

    /**
     * Deserializes and builds the model, then requires a non-null result; a null model throws with
     * the message below.
     */
    override fun <T : BaseModel?> parseModel(response: String): T {
        var result: T
        result = buildModel(
            GsonUtils.fromJson<BussManageBillingAccountInfoResponse>(
                BussManageBillingAccountInfoResponse::class.java, response
            )!!
        ) as T
        return Objects.requireNonNull<T>(
            result,
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussManageBillingAccountInfoConverter.convert"
        )
    }
}

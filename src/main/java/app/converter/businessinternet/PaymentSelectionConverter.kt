/*
 * Builds the router payment-selection screen model. It copies the title, payment page link, plan
 * and product codes, payment option list and request info from uiContainer, then sets the user id
 * and runs the inherited header and button steps.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGPaymentScreenResponse
import com.fenlato.data.business_internet.FiveGPaymentScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class PaymentSelectionConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "routerPaymentSelectionScreen"
    }

    private var paymentModel: FiveGPaymentScreenModel? = null

    /**
     * Returns null when the response or its uiContainer is null. Strings default to empty, while
     * the options list and request info pass through as they are.
     */
    private fun buildModel(response: FiveGPaymentScreenResponse?): FiveGPaymentScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        val model = FiveGPaymentScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            details.equipmentPaymentPageLink.orEmpty(),
            details.planType.orEmpty(),
            details.planBillingCode.orEmpty(),
            details.productCode.orEmpty(),
            details.paymentOptionsList,
            details.reqInfo
        )

        paymentModel = model

        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /**
     * The !! throws when the JSON deserializes to null.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(FiveGPaymentScreenResponse::class.java, json)!!) as T

}

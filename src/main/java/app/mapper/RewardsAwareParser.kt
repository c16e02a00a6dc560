/*
 * Wraps PaymentPageMapper's conversion of a FuturePaymentResponse. When the model is a
 * PayBillPaymentModel, it copies the response's verizonRewards onto that model as its
 * paymentProfile. parseModel ignores the return value of attachVerizonRewards and returns
 * super.convert's model.
 */
package app.mapper

import app.converter.GsonUtils
import app.model.container.FuturePaymentResponse
import app.paybill.model2.PayBillPaymentModel
import com.fenlato.data.common.BaseModel
import payment.mapping.PaymentPageMapper

class RewardsAwareParser : PaymentPageMapper() {

    override fun parseModel(payload: String): BaseModel {
        val response = GsonUtils.fromJson(FuturePaymentResponse::class.java, payload)
        val model = super.convert(response)
        attachVerizonRewards(model, response)
        return model
    }

    private fun attachVerizonRewards(model: BaseModel?, response: FuturePaymentResponse?): BaseModel? {
        // With a null response the model is left unchanged.
        if (response == null)
            return null
        response.uiContainer?.verizonRewards?.let {
            if (model is PayBillPaymentModel)
                model.paymentProfile = response.uiContainer.verizonRewards
        }
        return model
    }

    companion object
}

/*
 * Gson-mapped page response listing add-bank options and saved payment accounts for an account
 * number; any key missing from the JSON leaves its property null.
 */
package app.payment.bank

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import payment.form.PaymentDetails

data class AddBankOptionsUIContainer(
        @SerializedName("optionsList")
        var optionsList: ArrayList<OptionsList>? = null,
        @SerializedName("accountNo")
        var accountNo: String? = null,
        @SerializedName("paymentAccountsList")
        var paymentAccountsList: List<PaymentDetails>? = null
) : BasePageResponse() {

}

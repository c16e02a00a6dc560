/*
 * Gson-mapped page response for saving a linked bank account, with its description, consent texts
 * and a transaction ID.
 */
package app.payment.bank

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * isConsentMandatory is nullable and so has three states: true, false, or null when the key is
 * absent; callers need a default for null.
 */
data class SaveBankTrustlyUIContainer(
        @SerializedName("bankAccountDetail")
        var bankAccountDetail: String? = null,
        @SerializedName("defaultPaymentMethodConsentText")
        var defaultPaymentMethodConsentText: String? = null,
        @SerializedName("consentText")
        var consentText: String? = null,
        @SerializedName("defaultPaymentMethodText")
        var defaultPaymentMethodText: String? = null,
        @SerializedName("trustlyTransactionId")
        var trustlyTransactionId: String? = null,
        @SerializedName("accountNo")
        var accountNo: String? = null,
        @SerializedName("isConsentMandatory")
        var isConsentMandatory: Boolean? = null ): BasePageResponse() {

}

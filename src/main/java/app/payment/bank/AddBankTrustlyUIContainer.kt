/*
 * Gson-mapped page response carrying the parameters for adding a bank, every one as a string,
 * amount and currency included.
 */
package app.payment.bank

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Each property has a null default, so Kotlin generates a no-argument constructor and any key
 * absent from the JSON keeps that null; amount arrives as text and needs parsing before any
 * arithmetic.
 */
data class AddBankTrustlyUIContainer(
        @SerializedName("accessId")
        var accessId: String? = null,
        @SerializedName("amount")
        var amount: String? = null,
        @SerializedName("merchantId")
        var merchantId: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("currency")
        var currency: String? = null,
        @SerializedName("env")
        var env: String? = null,
        @SerializedName("merchantReference")
        var merchantReference: String? = null,
        @SerializedName("requestSignature")
        var requestSignature: String? = null,
        @SerializedName("paymentType")
        var paymentType: String? = null,
        @SerializedName("pageLink")
        var pageLink: String? = null,
        @SerializedName("accountNo")
        var accountNo: String? = null
): BasePageResponse() {

}

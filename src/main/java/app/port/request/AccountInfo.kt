/*
 * Gson request body for account and signer details. Each field is @Expose'd, so it is still
 * serialized when Gson includes only exposed fields.
 */
package app.port.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountInfo {
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
    @Expose
    @SerializedName("authorizedSigner")
    var authorizedSigner: String? = null
    @Expose
    @SerializedName("accountNumber")
    var accountNumber: String? = null
    @Expose
    @SerializedName("accountPin")
    var accountPin: String? = null
    /**
     * Defaults to false, so it is sent as false unless set.
     */
    @Expose
    @SerializedName("incurCostChecked")
    var incurCostChecked = false
    /**
     * Serialized as a nested JSON object.
     */
    @Expose
    @SerializedName("billingAddress")
    var billingAddress: BillingAddress? = null
}

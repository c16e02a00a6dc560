/*
 * Groups number-porting details for Gson: phone number, authorized signer, account number and PIN,
 * billing address, and whether the cost checkbox was ticked. Every field is private and the class
 * declares no accessors.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PortInInfo {
    @SerializedName("phoneNumber")
    @Expose
    private var phoneNumber: String? = null

    @SerializedName("authorizedSigner")
    @Expose
    private var authorizedSigner: String? = null

    @SerializedName("accountNumber")
    @Expose
    private var accountNumber: String? = null

    @SerializedName("accountPin")
    @Expose
    private var accountPin: String? = null

    /**
     * Stays false when the JSON omits the key, because the no-argument constructor runs this
     * initializer before Gson sets fields.
     */
    @SerializedName("incurCostChecked")
    @Expose
    private var incurCostChecked: Boolean = false

    @SerializedName("billingAddress")
    @Expose
    private var billingAddress: AddressInfo? = null
}

/*
 * Repeats the order request fields and adds labelled account number, authorized signer, address,
 * telephone and email values, all mapped by Gson. Most properties are public and mutable. However,
 * plan and deviceLbl are private, and telephoneLbl, emailLbl and email are read-only, so code
 * outside the class cannot assign any of those five.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderSummary {
    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

    @SerializedName("packageId")
    @Expose
    var packageId: String? = null

    @SerializedName("skuId")
    @Expose
    var skuId: String? = null

    /**
     * Unlike in OrderRequest, plan is private here and has no getter, so other code cannot read it
     * from a summary.
     */
    @SerializedName("plan")
    @Expose
    private var plan: String? = null

    @SerializedName("deviceProtection")
    @Expose
    var deviceProtection: String? = null

    @SerializedName("deviceName")
    @Expose
    var deviceName: String? = null

    @SerializedName("colorCapacity")
    @Expose
    var colorCapacity: String? = null

    @SerializedName("numberType")
    @Expose
    var numberType: String? = null

    @SerializedName("portDetails")
    @Expose
    var portDetails: List<KeyValueItem>? = null

    @SerializedName("portInInfo")
    @Expose
    var portInInfo: PortInInfo? = null

    @SerializedName("telephone")
    @Expose
    var telephone: String? = null

    @SerializedName("areaCode")
    @Expose
    var areaCode: String? = null

    @SerializedName("areaKey")
    @Expose
    var areaKey: String? = null

    @SerializedName("deviceLbl")
    @Expose
    private var deviceLbl: String? = null

    @SerializedName("accountNumberLbl")
    @Expose
    var accountNumberLbl: String? = null

    @SerializedName("accountNumber")
    @Expose
    var accountNumber: String? = null

    @SerializedName("authorizedSignerLbl")
    @Expose
    var authorizedSignerLbl: String? = null

    @SerializedName("authorizedSigner")
    @Expose
    var authorizedSigner: String? = null

    @SerializedName("addressLbl")
    @Expose
    var addressLbl: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    /**
     * Declared val with a null initializer, yet still filled by Gson, which writes fields through
     * reflection and so bypasses Kotlin's read-only rule.
     */
    @SerializedName("telephoneLbl")
    @Expose
    val telephoneLbl: String? = null

    @SerializedName("emailLbl")
    @Expose
    val emailLbl: String? = null

    @SerializedName("email")
    @Expose
    val email: String? = null

    /**
     * enabled defaults to true, and because it lacks Expose it is left out when Gson is set to
     * handle only exposed fields.
     */
    var enabled: Boolean = true
}

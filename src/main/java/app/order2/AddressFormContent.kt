/*
 * Maps a JSON address form page onto nullable properties. The ...Lbl fields carry field labels,
 * while addressLine1, addressLine2, city, state and zipCode carry the current values; each is null
 * when its key is absent.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AddressFormContent : BasePageResponse() {

    @SerializedName("addressLine1")
    val addressLine1: String? = null

    @SerializedName("addressLine2")
    val addressLine2: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("addressLine1Lbl")
    val addressLine1Lbl: String? = null

    @SerializedName("addressLine2Lbl")
    val addressLine2Lbl: String? = null

    @SerializedName("cityLbl")
    val cityLbl: String? = null

    @SerializedName("stateLbl")
    val stateLbl: String? = null

    @SerializedName("zipCodeLbl")
    val zipCodeLbl: String? = null

    /**
     * Null rather than empty when the payload omits the key, so callers must check before
     * iterating.
     */
    @SerializedName("stateList")
    val stateList: List<String>? = null

    @SerializedName("zipCode")
    val zipCode: String? = null

    @SerializedName("city")
    val city: String? = null
}

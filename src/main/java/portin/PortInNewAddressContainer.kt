/*
 * Page response with the state list and address field labels for entering a new address, plus the
 * line package id; every field is optional and defaults to null.
 */
package portin

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class PortInNewAddressContainer(

    @SerializedName("stateArray")
    val states: ArrayList<String>? = null,

    @SerializedName("cityLbl")
    val cityLabel: String? = null,

    @SerializedName("stateLbl")
    val stateLabel: String? = null,

    @SerializedName("zipCodeLbl")
    val zipCodeLabel: String? = null,

    @SerializedName("addressOneLbl")
    val addressOneLabel: String? = null,

    @SerializedName("addressTwoLbl")
    val addressTwoLabel: String? = null,

    @SerializedName("linePackageId")
    val linePackageId: String? = null
) : BasePageResponse() {

    /**
     * Prints the label fields under their JSON key names, so logged output matches the server
     * payload instead of the Kotlin names.
     */
    override fun toString(): String {
        return "PortInNewAddressUIContainer(states=$states, " +
                "cityLbl=$cityLabel, " +
                "stateLbl=$stateLabel, " +
                "zipCodeLbl=$zipCodeLabel, " +
                "addressOneLbl=$addressOneLabel, " +
                "addressTwoLbl=$addressTwoLabel, " +
                "linePackageId=$linePackageId)"
    }
}

/*
 * Holds the labels and current values for the edit wifi page, which Gson fills by the
 * SerializedName keys on top of the shared BasePageResponse fields. Each field is nullable and
 * defaults to null, so any key missing from the JSON leaves its field null.
 */
package syvavik

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * class to hold the JSON response
 * object for Manage Internet Device - edit wifi
 */
data class EditWifiUiContainer (
    @SerializedName(value = "wifiNameLbl") val wifiNameLabel: String? = null,
    @SerializedName(value = "passwordLbl") val passwordLabel: String? = null,
    @SerializedName(value = "updateWifiPassword") val updateWifiPassword: String? = null,
    @SerializedName(value = "accountNumber") val accountNumber: String? = null,
    @SerializedName(value = "routerModel") val routerModel: String? = null,
    @SerializedName(value = "wifiName") val wifiName: String? = null,
    @SerializedName(value = "mdn") val mdn: String? = null,
    @SerializedName(value = "updateWifiName") val updateWifiName: String? = null
) : BasePageResponse() {

    /**
     * Replaces the generated data class toString so that each field prints under its JSON key
     * rather than its Kotlin name. Fields inherited from BasePageResponse are not printed.
     */
    override fun toString(): String {
        return "SyvaVikEditWifiUIContainer(" +
                "wifiNameLbl=$wifiNameLabel, " +
                "passwordLbl=$passwordLabel, " +
                "updateWifiPassword=$updateWifiPassword, " +
                "accountNumber=$accountNumber, " +
                "routerModel=$routerModel, " +
                "wifiName=$wifiName, " +
                "mdn=$mdn, " +
                "updateWifiName=$updateWifiName)"
    }
}

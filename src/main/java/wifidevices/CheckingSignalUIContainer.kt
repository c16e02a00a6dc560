package wifidevices

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */

class CheckingSignalUIContainer : BasePageResponse() {

    /**
     * Gson sets these read-only fields by reflection. Each stays null when its key is missing from
     * the response.
     */
    @SerializedName("jsessionid_mobileapp")
    val jsessionIdMobileApp: String? = null

    @SerializedName("doneButtonTitle")
    val doneButtonTitle: String? = null

    @SerializedName("headerTitle")
    val headerTitle: String? = null

    @SerializedName("mdn")
    val mdn: String? = null

    @SerializedName("nativeWifiManager")
    val nativeWifiManager: String? = null

    @SerializedName("checkingSignalStrengthLbl")
    val checkingSignalStrengthLabel: String? = null

    /**
     * Nested object, parsed with the same null-when-absent rule.
     */
    @SerializedName("doneButtonPopUp")
    val doneButtonPopUp: PopupInfo? = null

}

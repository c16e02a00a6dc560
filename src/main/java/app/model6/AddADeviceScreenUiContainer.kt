/*
 * Holds the add-device page payload: a session id, a list of TitledCategoryItem entries and a
 * string-keyed map of TermsCheckbox popups. The setters are private and nothing shown assigns
 * them, so each holds what deserialization sets or stays null. equals and hashCode cover just
 * these three properties, so state inherited from BasePageResponse plays no part in them.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

class AddADeviceScreenUiContainer: BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null
        private set

    /**
     * Stays null when the JSON lacks addDeviceList, so callers must check for null rather than
     * expect an empty list.
     */
    @SerializedName("addDeviceList")
    var addDeviceList: ArrayList<TitledCategoryItem>? = null
        private set

    @SerializedName("PopUpMap")
    var popUpMap: HashMap<String, TermsCheckbox>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddADeviceScreenUiContainer) {
            return false
        }

        if (jSessionIdMobileApp != other.jSessionIdMobileApp) {
            return false
        }

        if (addDeviceList != other.addDeviceList) {
            return false
        }

        return if (popUpMap != other.popUpMap) {
            false
        } else true

    }

    /**
     * Hashes the same three properties equals compares, using the 31 multiplier and 0 for null, so
     * equal containers hash alike.
     */
    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + if (jSessionIdMobileApp != null) jSessionIdMobileApp.hashCode() else 0
        result = 31 * result + if (addDeviceList != null) addDeviceList.hashCode() else 0
        result = 31 * result + if (popUpMap != null) popUpMap.hashCode() else 0

        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("AddADeviceScreenUiContainer(")
        sb.append("jSessionIdMobileApp=").append(jSessionIdMobileApp)
        sb.append(", deviceTypesList=").append(addDeviceList)
        sb.append(", savedCartPopup=").append(popUpMap)
        sb.append(")")

        return sb.toString()
    }
}

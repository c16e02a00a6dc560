/*
 * Holds the parsed reply for the screen that edits a 911 address. Gson fills the label texts, a
 * list of state strings and two string maps from JSON keys of the same names, next to whatever the
 * base page response carries. The equals, hashCode and toString methods all read the same twelve
 * declared properties in a matching order. So two replies with identical content compare equal and
 * hash alike, and a property added to one of them must be added to the others.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class EditAddress911InitScreenContainer: BasePageResponse() {
    @SerializedName("address1Lbl")
    val address1Lbl: String? = null

    @SerializedName("address2Lbl")
    val address2Lbl: String? = null

    @SerializedName("cityLbl")
    val cityLbl: String? = null

    @SerializedName("zipCodeLbl")
    val zipCodeLbl: String? = null

    @SerializedName("stateLbl")
    val stateLbl: String? = null

    /**
     * ArrayList equality is order-sensitive, so the same states in a different order make two
     * replies unequal.
     */
    @SerializedName("statesList")
    val statesList: ArrayList<String>? = null

    /**
     * Both maps compare by their entries, not by identity. Their iteration order therefore does
     * not affect equals or hashCode.
     */
    @SerializedName("address911")
    val address911: HashMap<String, String>? = null

    @SerializedName("requestInfo")
    val requestInfo: HashMap<String, String>? = null
    
    @SerializedName("groupId")
    val groupId: String? = null

    @SerializedName("lineNumber")
    val lineNumber: String? = null

    @SerializedName("deviceId")
    val deviceId: String? = null

    @SerializedName("newDeviceId")
    val newDeviceId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditAddress911InitScreenContainer) return false

        if (groupId != other.groupId) return false
        if (lineNumber != other.lineNumber) return false
        if (deviceId != other.deviceId) return false
        if (newDeviceId != other.newDeviceId) return false
        if (address1Lbl != other.address1Lbl) return false
        if (address2Lbl != other.address2Lbl) return false
        if (cityLbl != other.cityLbl) return false
        if (zipCodeLbl != other.zipCodeLbl) return false
        if (stateLbl != other.stateLbl) return false
        if (statesList != other.statesList) return false
        if (address911 != other.address911) return false
        return requestInfo == other.requestInfo
    }

    /**
     * Folds the properties in equals order with the usual 31 multiplier. A null property adds 0,
     * because Kotlin's hashCode on a null receiver returns 0. A reply with every property null
     * hashes to 0. With only newDeviceId set to "a", the first four steps give 97 and the eight
     * later null steps multiply it by 31^8.
     */
    override fun hashCode(): Int {
        var result = groupId.hashCode()
        result = 31 * result + lineNumber.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + newDeviceId.hashCode()
        result = 31 * result + address1Lbl.hashCode()
        result = 31 * result + address2Lbl.hashCode()
        result = 31 * result + cityLbl.hashCode()
        result = 31 * result + zipCodeLbl.hashCode()
        result = 31 * result + stateLbl.hashCode()
        result = 31 * result + statesList.hashCode()
        result = 31 * result + address911.hashCode()
        result = 31 * result + requestInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditAddress911InitScreenResponseUIContainer(groupId=$groupId, lineNumber=$lineNumber, deviceId=$deviceId, newDeviceId=$newDeviceId, address1Lbl=$address1Lbl, address2Lbl=$address2Lbl, cityLbl=$cityLbl, zipCodeLbl=$zipCodeLbl, stateLbl=$stateLbl, statesList=$statesList, address911=$address911, requestInfo=$requestInfo)"
    }


}

/*
 * Holds page values that Gson reads from JSON: label and link strings, identifiers, a string map,
 * a list of StatusListItem and a map from strings to TermsCheckbox. All eleven properties are
 * read-only outside the class. equals, hashCode and toString walk them in one shared order that
 * differs from declaration order, and adding a field means adding it to all three, since equal
 * objects must hash alike. Fields from BasePageResponse are left out.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

class SelneVelDetailsScreenResponseUiContainer : BasePageResponse() {
    @SerializedName("fenneTecPhoneLbl")
    var fenneTecPhoneLbl: String? = null
        private set

    /**
     * The JSON key starts with a capital P while the property name does not. Gson matches on the
     * annotation value, so this map fills only from a key spelled exactly PopUpMap.
     */
    @SerializedName("PopUpMap")
    var popUpMap: HashMap<String, TermsCheckbox>? = null
        private set

    @SerializedName("deviceIdLbl")
    var deviceIdLbl: String? = null
        private set

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("lineNumber")
    var lineNumber: String? = null
        private set

    @SerializedName("address911Lbl")
    var address911Lbl: String? = null
        private set

    @SerializedName("editAddressLbl")
    var editAddressLbl: String? = null
        private set

    @SerializedName("editAddressPageLink")
    var editAddressPageLink: String? = null
        private set

    @SerializedName("selneVelDetails")
    var selneVelDetails: HashMap<String, String>? = null
        /**
         * This map compares by HashMap rules: the same keys with equal string values, in any
         * order.
         */
        private set

    @SerializedName("statusList")
    var statusList: ArrayList<StatusListItem>? = null
        private set

    @SerializedName("removeSelneVelLbl")
    var removeSelneVelLbl: String? = null
        private set

    /**
     * The comparison starts at deviceIdLbl and puts fenneTecPhoneLbl and popUpMap last, not in
     * declaration order, but all eleven fields still count.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelneVelDetailsScreenResponseUiContainer) return false

        if (deviceIdLbl != other.deviceIdLbl) return false
        if (groupId != other.groupId) return false
        if (lineNumber != other.lineNumber) return false
        if (address911Lbl != other.address911Lbl) return false
        if (editAddressLbl != other.editAddressLbl) return false
        if (editAddressPageLink != other.editAddressPageLink) return false
        if (selneVelDetails != other.selneVelDetails) return false
        if (statusList != other.statusList) return false
        if (removeSelneVelLbl != other.removeSelneVelLbl) return false
        if (fenneTecPhoneLbl != other.fenneTecPhoneLbl) return false
        // popUpMap and statusList compare through the equals of TermsCheckbox and StatusListItem,
        // so those classes decide whether two pages holding such entries match.
        if (popUpMap != other.popUpMap) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash follows the same order as equals, not the declaration order. For example, with
        // only fenneTecPhoneLbl = "a" (hash 97) set, the result stays 0 until that step and
        // becomes 97. The null popUpMap after it then gives 97 * 31 = 3007.
        var result = deviceIdLbl?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (lineNumber?.hashCode() ?: 0)
        result = 31 * result + (address911Lbl?.hashCode() ?: 0)
        result = 31 * result + (editAddressLbl?.hashCode() ?: 0)
        result = 31 * result + (editAddressPageLink?.hashCode() ?: 0)
        result = 31 * result + (selneVelDetails?.hashCode() ?: 0)
        result = 31 * result + (statusList?.hashCode() ?: 0)
        result = 31 * result + (removeSelneVelLbl?.hashCode() ?: 0)
        result = 31 * result + (fenneTecPhoneLbl?.hashCode() ?: 0)
        result = 31 * result + (popUpMap?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelneVelDetailsScreenResponseUIContainer(deviceIdLbl=$deviceIdLbl, groupId=$groupId, lineNumber=$lineNumber, address911Lbl=$address911Lbl, editAddressLbl=$editAddressLbl, editAddressPageLink=$editAddressPageLink, selneVelDetails=$selneVelDetails, statusList=$statusList, removeSelneVelLbl=$removeSelneVelLbl, fenneTecPhoneLbl=$fenneTecPhoneLbl, popUpMap=$popUpMap)"
    }


}

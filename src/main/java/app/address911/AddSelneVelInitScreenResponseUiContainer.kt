/*
 * Holds one page's values that Gson parses from JSON. Each @SerializedName key fills the property
 * it annotates, and a key missing from the JSON leaves that property null. The setters are
 * private, so outside code can read the values but cannot change them. equals, hashCode and
 * toString all use the same six properties in declaration order, so instances behave as values in
 * sets, maps and logs. Fields inherited from BasePageResponse play no part in any of the three.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AddSelneVelInitScreenResponseUiContainer : BasePageResponse() {
    @SerializedName("lineDetails")
    var lineDetails: ArrayList<LineDetailsItem>? = null
        private set

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("lineNumber")
    var lineNumber: String? = null
        private set

    @SerializedName("deviceIdLbl")
    var deviceIdLbl: String? = null
        private set

    @SerializedName("deviceIdTitle")
    var deviceIdTitle: String? = null
        private set

    @SerializedName("deviceId")
    var deviceId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddSelneVelInitScreenResponseUiContainer) return false

        // ArrayList equality needs the same size and pairwise equal LineDetailsItem entries in the
        // same order, so the same lines in a different order make two containers unequal.
        if (lineDetails != other.lineDetails) return false
        if (groupId != other.groupId) return false
        if (lineNumber != other.lineNumber) return false
        if (deviceIdLbl != other.deviceIdLbl) return false
        if (deviceIdTitle != other.deviceIdTitle) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0. For example, with only groupId = "a" (hash 97) set, the result
        // is 97 after that step, and each of the four later null steps multiplies by 31, giving
        // 89581537.
        var result = lineDetails?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (lineNumber?.hashCode() ?: 0)
        result = 31 * result + (deviceIdLbl?.hashCode() ?: 0)
        result = 31 * result + (deviceIdTitle?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddSelneVelInitScreenResponseUIContainer(lineDetailsList=$lineDetails, groupId=$groupId, lineNumber=$lineNumber, deviceIdLbl=$deviceIdLbl, deviceIdTitle=$deviceIdTitle, deviceId=$deviceId)"
    }


}

/*
 * Holds page values that Gson reads from JSON: label and link strings, a groupId, a list of
 * AssociatedDevicesListItem and a list of LineDetailsItem. All six properties are read-only
 * outside the class. equals and hashCode use them in declaration order. Because list equality
 * defers to each item's equals, two pages match only when every device item matches field by
 * field, private flags included.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AssociatedDevicesScreenResponseUiContainer : BasePageResponse() {
    @SerializedName("devicesLbl")
    var devicesLbl: String? = null
        private set

    @SerializedName("selneVelDetailsPageLink")
    var selneVelDetailsPageLink: String? = null
        private set

    @SerializedName("devicesHeaderLbl")
    var devicesHeaderLbl: String? = null
        private set

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("associatedDeviceList")
    var associatedDeviceList: ArrayList<AssociatedDevicesListItem>? = null
        private set

    @SerializedName("lineDetails")
    var lineDetails: ArrayList<LineDetailsItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssociatedDevicesScreenResponseUiContainer) return false

        if (devicesLbl != other.devicesLbl) return false
        if (selneVelDetailsPageLink != other.selneVelDetailsPageLink) return false
        if (devicesHeaderLbl != other.devicesHeaderLbl) return false
        if (groupId != other.groupId) return false
        // An empty list and null differ here. An empty ArrayList is not equal to null, and it
        // hashes to 1 where null adds 0.
        if (associatedDeviceList != other.associatedDeviceList) return false
        if (lineDetails != other.lineDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = devicesLbl?.hashCode() ?: 0
        result = 31 * result + (selneVelDetailsPageLink?.hashCode() ?: 0)
        result = 31 * result + (devicesHeaderLbl?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (associatedDeviceList?.hashCode() ?: 0)
        result = 31 * result + (lineDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed text spells the class name with UIContainer and labels lineDetails as
        // lineDetailsList, so searches in logs need those spellings.
        return "AssociatedDevicesScreenResponseUIContainer(devicesLbl=$devicesLbl, selneVelDetailsPageLink=$selneVelDetailsPageLink, devicesHeaderLbl=$devicesHeaderLbl, groupId=$groupId, associatedDeviceList=$associatedDeviceList, lineDetailsList=$lineDetails)"
    }
}

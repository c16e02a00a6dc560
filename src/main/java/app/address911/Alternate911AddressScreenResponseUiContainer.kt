/*
 * Holds page values that Gson reads from JSON: four strings and a string-to-string map stored
 * under the address911 key. Each is read-only outside the class because its setter is private.
 * equals and hashCode cover those five properties in declaration order and ignore the fields of
 * BasePageResponse.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class Alternate911AddressScreenResponseUiContainer : BasePageResponse() {
    @SerializedName("address911Str")
    var address911Str: String? = null
        private set

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("lineNumber")
    var lineNumber: String? = null
        private set

    @SerializedName("deviceId")
    var deviceId: String? = null
        private set

    @SerializedName("address911")
    var address911: HashMap<String, String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alternate911AddressScreenResponseUiContainer) return false

        if (address911Str != other.address911Str) return false
        if (groupId != other.groupId) return false
        if (lineNumber != other.lineNumber) return false
        if (deviceId != other.deviceId) return false
        if (address911 != other.address911) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address911Str?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (lineNumber?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (address911?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Alternate911AddressScreenResponseUIContainer(address911Str=$address911Str, groupId=$groupId, lineNumber=$lineNumber, deviceId=$deviceId, address911=$address911)"
    }


}

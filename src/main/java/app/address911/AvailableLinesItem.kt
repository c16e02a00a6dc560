/*
 * Holds one line entry parsed by Gson. Three strings can be read from outside, while isBridged is
 * private with no getter and appears only in equals, hashCode and toString.
 */
package app.address911

import com.google.gson.annotations.SerializedName

class AvailableLinesItem {
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
        private set

    @SerializedName("userName")
    var userName: String? = null
        private set

    @SerializedName("iconId")
    var iconId: String? = null
        private set

    @SerializedName("isBridged")
    private var isBridged: Boolean? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableLinesItem) return false

        if (phoneNumber != other.phoneNumber) return false
        if (userName != other.userName) return false
        if (iconId != other.iconId) return false
        if (isBridged != other.isBridged) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumber?.hashCode() ?: 0
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (iconId?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false. An item with only isBridged = true
        // hashes to 1231, and one with only false hashes to 1237.
        result = 31 * result + (isBridged?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailableLinesItem(phoneNumber=$phoneNumber, userName=$userName, iconId=$iconId, isBridged=$isBridged)"
    }


}

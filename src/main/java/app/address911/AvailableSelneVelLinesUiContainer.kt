/*
 * Holds page values that Gson reads from JSON: a search label, a groupId, a no-result message, a
 * page link and a list of AvailableLinesItem entries. The setters are private, so callers can only
 * read. equals and hashCode cover all five properties in declaration order and skip the fields of
 * BasePageResponse.
 */
package app.address911

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AvailableSelneVelLinesUiContainer : BasePageResponse() {
    @SerializedName("searchTxtLbl")
    var searchTxtLbl: String? = null
        private set

    @SerializedName("groupId")
    var groupId: String? = null
        private set

    @SerializedName("noResultFoundMsg")
    var noResultFoundMsg: String? = null
        private set

    /**
     * The key is written selneVelDetailPagelink with a lowercase l in link. Gson matches keys by
     * exact case, so JSON that spells it otherwise leaves this property null.
     */
    @SerializedName("selneVelDetailPagelink")
    var selneVelDetailPagelink: String? = null
        private set

    @SerializedName("availableLinesList")
    var availableLinesList: ArrayList<AvailableLinesItem>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableSelneVelLinesUiContainer) return false

        if (searchTxtLbl != other.searchTxtLbl) return false
        if (groupId != other.groupId) return false
        if (noResultFoundMsg != other.noResultFoundMsg) return false
        if (selneVelDetailPagelink != other.selneVelDetailPagelink) return false
        // The list comparison follows order and each AvailableLinesItem's equals, including its
        // private isBridged field.
        if (availableLinesList != other.availableLinesList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchTxtLbl?.hashCode() ?: 0
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (noResultFoundMsg?.hashCode() ?: 0)
        result = 31 * result + (selneVelDetailPagelink?.hashCode() ?: 0)
        result = 31 * result + (availableLinesList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailableSelneVelLinesUIContainer(searchTxtLbl=$searchTxtLbl, groupId=$groupId, noResultFoundMsg=$noResultFoundMsg, selneVelDetailPagelink=$selneVelDetailPagelink, availableLinesList=$availableLinesList)"
    }


}

/*
 * Maps the landing page response: a list of group names, several labels, a link and a map of
 * popups keyed by string. It overrides equals, hashCode and toString over its own nine fields, so
 * two instances compare equal only when every one of those nine values does.
 */
package app.prisatia.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo

class DalvoMexLandingUiContainer : BasePageResponse() {
    @SerializedName("groupsList")
    val groupsList: List<PrisaTiaGroupName>? = null

    @SerializedName("searchTxt")
    val searchTxt: String? = null

    @SerializedName("deleteLbl")
    val deleteLbl: String? = null

    @SerializedName("viewLbl")
    val viewLbl: String? = null

    @SerializedName("viewPageLink")
    val viewPageLink: String? = null

    @SerializedName("groupId")
    val groupId: String? = null

    @SerializedName("noGroupsLbl")
    val noGroupsLbl: String? = null

    @SerializedName("noSearchResultsLbl")
    val noSearchResultsLbl: String? = null

    /**
     * The JSON key starts with an upper-case P, unlike the property name.
     */
    @SerializedName("PopUpMap")
    val popUpMap: HashMap<String, PopupInfo>? = null

    /**
     * Equality covers only the nine fields declared here. Fields inherited from BasePageResponse
     * are ignored. groupsList compares PrisaTiaGroupName items by identity, because that class
     * keeps the default equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only instances of this exact type.
        if (other !is DalvoMexLandingUiContainer) return false

        // Fields are compared in declaration order with ==, which treats two nulls as equal and
        // returns false at the first mismatch.
        if (groupsList != other.groupsList) return false
        if (searchTxt != other.searchTxt) return false
        if (deleteLbl != other.deleteLbl) return false
        if (viewLbl != other.viewLbl) return false
        if (viewPageLink != other.viewPageLink) return false
        if (groupId != other.groupId) return false
        if (noGroupsLbl != other.noGroupsLbl) return false
        if (noSearchResultsLbl != other.noSearchResultsLbl) return false
        if (popUpMap != other.popUpMap) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0, over
        // the same fields equals uses. Int overflow wraps silently. If only popUpMap is set, every
        // earlier term is 0, so the result equals popUpMap.hashCode().
        var result = groupsList?.hashCode() ?: 0
        result = 31 * result + (searchTxt?.hashCode() ?: 0)
        result = 31 * result + (deleteLbl?.hashCode() ?: 0)
        result = 31 * result + (viewLbl?.hashCode() ?: 0)
        result = 31 * result + (viewPageLink?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (noGroupsLbl?.hashCode() ?: 0)
        result = 31 * result + (noSearchResultsLbl?.hashCode() ?: 0)
        result = 31 * result + (popUpMap?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the nine fields in declaration order. groupsList items print with PrisaTiaGroupName's
     * default toString.
     */
    override fun toString(): String {
        return "DalvoMexLandingUiContainer(" +
                "groupsList=$groupsList, " +
                "searchTxt=$searchTxt, " +
                "deleteLbl=$deleteLbl, " +
                "viewLabl=$viewLbl, " +
                "viewPageLink=$viewPageLink, " +
                "groupId=$groupId, " +
                "noGroupLbl=$noGroupsLbl, " +
                "noSearchResultsLbl=$noSearchResultsLbl, " +
                "popUpMap=$popUpMap" +
                ")"
    }
}

/*
 * Gson page response for moving a user between groups, holding search labels, the current group
 * id, the mtn value, the candidate GroupDetails list and a popup map keyed by string.
 */
package app.group2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

class MoveUserGroupResponse : BasePageResponse() {

    @SerializedName("srchByTextLbl")
    @Expose
    var srchByTextLabel: String? = null

    @SerializedName("noResultsFoundMsg")
    @Expose
    var noResultsFoundMsg: String? = null

    @SerializedName("groupId")
    @Expose
    var groupId: String? = null

    @SerializedName("mtn")
    @Expose
    var mtn: String? = null

    @SerializedName("moveUserGroupList")
    @Expose
    var moveUserGroupList: List<GroupDetails>? = null

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("PopUpMap")
    @Expose
    var popUpMap: HashMap<String,TermsCheckbox>? = null


}

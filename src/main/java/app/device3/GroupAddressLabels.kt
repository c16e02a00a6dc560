/*
 * Gson page response for the address-entry form and group picker. It carries form labels, a list
 * of selectable states, the group list and the chosen group name and ids, a line package id and a
 * port-in address id. Every field is nullable and stays null when its key is missing from the
 * JSON.
 */
package app.device3

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import app.groupinfo.GroupSummary

class GroupAddressLabels : BasePageResponse() {
    @SerializedName("enterAddLabel")
    var enterAddLabel: String? = null
    @SerializedName("orLabel")
    var orLabel: String? = null
    @SerializedName("address1Lbl")
    var address1Label: String? = null
    @SerializedName("address2Lbl")
    var address2Label: String? = null
    @SerializedName("cityLbl")
    var cityLabel: String? = null
    @SerializedName("zipCodeLbl")
    var zipCodeLabel: String? = null
    @SerializedName("stateLbl")
    var stateLabel: String? = null
    @SerializedName("statesList")
    var statesList: ArrayList<String>? = null
    @SerializedName("savedAddKey")
    var savedAddKey: String? = null
    @SerializedName("selectGrpLbl")
    var selectGroupLabel: String? = null
    @SerializedName("grpNameLbl")
    var grpNameLabel: String? = null
    @SerializedName("grpList")
    var grpList: List<GroupSummary>? = null
    @SerializedName("groupName")
    var groupName: String? = null
    @SerializedName("groupId")
    var groupId: String? = null
    @SerializedName("linePackageId")
    var linePackageId: String? = null
    /**
     * Boxed Long, so a missing or null value can be told apart from an explicit zero.
     */
    @SerializedName("portInAddressId")
    var portInAddressId: Long? = null
}

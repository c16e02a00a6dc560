package app.prisatia.model

import app.galderia.LineMember
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PrisaTiaOptionsUiContainer : BasePageResponse() {

    @SerializedName("availableLinesList")
    val availableLinesList: List<LineMember>? = null

    /**
     * The JSON key dalvoMexName maps to a property with a reordered name, prisaTiaGroupName.
     */
    @SerializedName("dalvoMexName")
    val prisaTiaGroupName: String? = null

    @SerializedName("groupId")
    val groupId: String? = null

    @SerializedName("noGroupsAvailableLbl")
    val noGroupsAvailableLbl: String? = null

    @SerializedName("selectedLinesLbl")
    val selectedLinesLbl: String? = null

    @SerializedName("selectedLinesText")
    val selectedLinesText: String? = null

    /**
     * This is a single string. The option entries themselves come in prisaTiaOptionsList.
     */
    @SerializedName("prisaTiaOptions")
    val prisaTiaOptions: String? = null

    /**
     * This may be null when the key is absent, so check before iterating.
     */
    @SerializedName("prisaTiaOptionsList")
    val prisaTiaOptionsList: List<PrisaTiaOption>? = null

    @SerializedName("noLinesLbl")
    val noLinesLbl: String? = null

    @SerializedName("prisaTiaGroupNameLbl")
    val prisaTiaGroupNameLbl: String? = null

    @SerializedName("galdeRiaNumber")
    val galdeRiaNumber: String? = null
}

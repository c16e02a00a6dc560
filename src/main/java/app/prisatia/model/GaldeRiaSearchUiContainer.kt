/*
 * Maps a search page response: labels, a group id and a list of GaldeRia entries, each null when
 * its JSON key is absent.
 */
package app.prisatia.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class GaldeRiaSearchUiContainer : BasePageResponse() {

    @SerializedName("searchLbl")
    val searchLbl: String? = null

    @SerializedName("groupId")
    val groupId: String? = null

    @SerializedName("noGroupsLbl")
    val noGroupsLbl: String? = null

    @SerializedName("galdeRiaList")
    val galdeRiaList: List<GaldeRia>? = null
}

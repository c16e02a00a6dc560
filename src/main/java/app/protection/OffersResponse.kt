/*
 * Gson fills this paged offers reply with a session id, the list of OffersListItem entries, a
 * description color code, an applied label and an applied color code, all nullable.
 */
package app.protection

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class OffersResponse : BasePageResponse() {

    @SerializedName("jsessionid_mobileapp")
    var jsessionId2: String? = null

    @SerializedName("offersList")
    var offersList: List<OffersListItem>? = null

    @SerializedName("descColorCode")
    var descColorCode: String? = null

    @SerializedName("appliedLbl")
    var appliedLabel: String? = null

    @SerializedName("appliedColorCode")
    var appliedColorCode: String? = null
}

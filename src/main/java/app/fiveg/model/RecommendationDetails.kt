/*
 * Holds the recommendations page response: a label, a description label, a list of
 * RecommendationItem entries and a session id, each filled by Gson from its key.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class RecommendationDetails : BasePageResponse() {
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp:String? = null

    @SerializedName("RecommendationLbl")
    val recommendationLabel:String? = null

    @SerializedName("DescriptionLbl")
    val descriptionLabel:String? = null

    @SerializedName("recommendatonList")
    val recommendationList:List<RecommendationItem>? = null

}

/*
 * Page response filled by Gson with the jSessionIdMobileApp string, an account type and a list of
 * IncludedPlanFeature groups, each null when its key is absent. As a data class, it takes equals
 * and hashCode from these three values only.
 */
package app.order.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class IncludedPlanFeaturesContainer(
    @SerializedName("jSessionIdMobileApp")
    val jSessionIdMobileApp: String? = null,

    @SerializedName("accountType")
    val accountType: String? = null,

    @SerializedName("reviewFeaturesList")
    val reviewFeaturesList: ArrayList<IncludedPlanFeature>? = null
) : BasePageResponse() {

    override fun toString(): String {
        return "MixedOrderIncludedPlanFeaturesUiContainer(jSessionIdMobileApp=$jSessionIdMobileApp, accountType=$accountType, reviewFeaturesList=$reviewFeaturesList)"
    }
}

/*
 * Maps a service response holding a PlanAllowanceScreenContainer under UIContainer plus two
 * BannerConfig values under PromoNotEligibleBannerInfo and PromoEligibleBannerInfo. All three take
 * part in equality and hashing, in declaration order.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.PlanAllowanceScreenContainer
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BannerConfig

class NsePlanAllowanceScreenResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    val uiContainer: PlanAllowanceScreenContainer? = null

    /**
     * The JSON keys start with an uppercase letter and differ from the property names, so the
     * annotations must stay when renaming.
     */
    @SerializedName("PromoNotEligibleBannerInfo")
    val promoNotEligibleBanner: BannerConfig?=null

    @SerializedName("PromoEligibleBannerInfo")
    val promoEligibleBanner: BannerConfig?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NsePlanAllowanceScreenResponse) return false

        if (uiContainer != other.uiContainer) return false
        if (promoNotEligibleBanner != other.promoNotEligibleBanner) return false
        if (promoEligibleBanner != other.promoEligibleBanner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiContainer?.hashCode() ?: 0
        result = 31 * result + (promoNotEligibleBanner?.hashCode() ?: 0)
        // Order keeps swapped banners apart: hashes 0, 1 and 2 give 31 * 1 + 2 = 33, and swapped
        // banners give 31 * 2 + 1 = 63.
        result = 31 * result + (promoEligibleBanner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NsePlanAllowanceScreenResponse(uiContainer=$uiContainer, promoNotEligibleBnr=$promoNotEligibleBanner, promoEligibleBnr=$promoEligibleBanner)"
    }
}

/*
 * Carries a services page payload parsed from JSON: a list of ProServiceListItem products plus
 * optional LicenseListItem add-ons, labels and account data, each null when its key is missing.
 * Flags and counts such as isProfessionalMandatory, maxCartCount and showAddOn arrive as strings,
 * so callers must parse them before using them as numbers or booleans.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class ProServicesContainer(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productslist") val productList: ArrayList<ProServiceListItem>? = null,
    @SerializedName("planDetailsText") val planDetailsText: String? = null,
    @SerializedName("closeBtnTitle") val closeBtnTitle: String? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("isProfessionalMandatory") val professionalMandatory: String? = null,
    @SerializedName("maxCartCount") val maxCartCount: String? = null,
    @SerializedName("showAddOn") val showAddOn: String? = null,
    @SerializedName("addOnProductLbl") val addOnProductLabel: String? = null,
    @SerializedName("addOns") val addOns: ArrayList<LicenseListItem>? = null
) : BasePageResponse() {
    /**
     * Prints all ten properties on one line, expanding both lists through their items' own
     * toString.
     */
    override fun toString(): String {
        return "BussProfessionalServicesContainer(productId=$productId, productslist=$productList, planDetailsText=$planDetailsText, closeBtnTitle=$closeBtnTitle, accountNo=$accountNo, isProfessionalMandatory=$professionalMandatory, maxCartCount=$maxCartCount, showAddOn=$showAddOn, addOnProductLbl=$addOnProductLabel, addOnList=$addOns)"
    }
}

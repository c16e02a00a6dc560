/*
 * Carries the landing page response: labels, the account numbers with per-account RouterSelection
 * details, the account, MTN and router model currently selected, and a page link. Gson fills it by
 * key, and every field is nullable, so callers must handle a missing list or selection.
 */
package syvavik

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * class to hold the JSON response
 * object for Manage Internet Device - landing page
 */
data class LandingUiContainer(
    @SerializedName(value = "accountNumberLbl") val accountNumberLabel: String? = null,

    @SerializedName(value = "selectLineLbl") val selectLineLabel: String? = null,

    @SerializedName(value = "accountNumberList") val accountNumberList: ArrayList<String>? = null,

    @SerializedName(value = "accountNumberDetails") val accountNumberDetails: ArrayList<RouterSelection>? = null,

    @SerializedName(value = "selectedAccountNumber") val selectedAccountNumber: String? = null,

    @SerializedName(value = "selectedMtn") val selectedMtn: String? = null,

    @SerializedName(value = "selectedRouterModel") val selectedRouterModel: String? = null,

    @SerializedName(value = "pageLink") val pageLink: String? = null
) : BasePageResponse() {
    /**
     * Each list prints through ArrayList's toString, so every RouterSelection element appears
     * through its own toString. The keys in the output are the JSON names, not the Kotlin property
     * names.
     */
    override fun toString(): String {
        return "SyvaVikLandingUIContainer(accountNumberLbl=$accountNumberLabel, selectLineLbl=$selectLineLabel, " +
                "accountNumberList=$accountNumberList, accountNumberDetails=$accountNumberDetails, selectedAccountNumber=$selectedAccountNumber, " +
                "selectedMtn=$selectedMtn, selectedRouterModel=$selectedRouterModel, pageLink=$pageLink)"
    }
}

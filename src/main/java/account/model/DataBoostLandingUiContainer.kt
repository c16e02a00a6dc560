/*
 * Holds a page response with a data label, a price and a map of popup terms checkboxes keyed by
 * string, filled by Gson from the named JSON keys.
 */
package account.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

data class DataBoostLandingUiContainer(
        @SerializedName("dataLabel")
        val dataLabel: String?,
        @SerializedName("price")
        val price: String?,
        @SerializedName("PopUpMap")
        val popUpMap: HashMap<String, TermsCheckbox>?
) : BasePageResponse()

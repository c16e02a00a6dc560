/*
 * Gson-mapped response for a reset screen, holding a list of settings items, a map of popup
 * checkboxes keyed by string, and two token strings, each null when absent from the JSON.
 */
package app.account.settings

import app.model.settings.SettingsItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

class TokenResetResponse : BasePageResponse(){
    @Expose
    @SerializedName("resetCredentialsList")
    val resetCredentialsList: List<SettingsItem>? = null

    @Expose
    @SerializedName("PopUpMap")
    val popUpMap: HashMap<String, TermsCheckbox>? = null

    @SerializedName("clearToken")
    val clearToken: String? = null

    @SerializedName("newMToken")
    val newMToken: String? = null
}

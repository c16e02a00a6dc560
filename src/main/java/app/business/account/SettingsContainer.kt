/*
 * Page response holding only a read-only list of BussSettingItems filled by Gson, with no equals
 * override of its own.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class SettingsContainer : BasePageResponse() {
    @SerializedName("settingsList")
    var settingsList: ArrayList<BussSettingItems>? = null
        private set
}

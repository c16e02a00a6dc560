/*
 * Gson wrapper that reads the UIContainer object as WarningInfo, null when the key is absent.
 */
package app.ui.responses

import app.base2.ServiceResponse
import app.device4.WarningInfo
import com.google.gson.annotations.SerializedName

class AccountUiContainerResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: WarningInfo? = null
        private set

}

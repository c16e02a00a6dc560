/*
 * Service response that maps UIContainer to a WifiUiContainer, settable only inside the class and
 * null when absent.
 */
package app.response.wifi

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import wifidevices.WifiUiContainer

class WifiUiContainerResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: WifiUiContainer? = null
        private set

}

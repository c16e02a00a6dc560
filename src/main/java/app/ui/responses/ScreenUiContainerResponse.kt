/*
 * Gson wrapper that reads the UIContainer object as DeviceDetails, null when the key is missing.
 */
package app.ui.responses

import app.base2.ServiceResponse
import app.device4.DeviceDetails
import com.google.gson.annotations.SerializedName

class ScreenUiContainerResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: DeviceDetails? = null
        private set

}

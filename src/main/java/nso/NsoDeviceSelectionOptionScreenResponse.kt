/*
 * Service reply whose UIContainer key Gson maps to a NsoDeviceSelectionScreen, defaulting to null.
 */
package nso

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import model.NsoDeviceSelectionScreen

data class NsoDeviceSelectionOptionScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: NsoDeviceSelectionScreen? = null
) : ServiceResponse()

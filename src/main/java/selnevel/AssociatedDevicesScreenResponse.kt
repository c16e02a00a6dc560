/*
 * Service response wrapping associated-device screen data read by Gson from UIContainer; a missing
 * key leaves null.
 */
package selnevel

import app.address911.AssociatedDevicesScreenResponseUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class AssociatedDevicesScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: AssociatedDevicesScreenResponseUiContainer? = null
): ServiceResponse()

/*
 * Gson wrapper with two nullable nested objects: salesRepPopup parsed as EstimatedTax and
 * UIContainer parsed as DeviceSearchResponse, both with private setters.
 */
package app.dradenix.address

import app.base2.ServiceResponse
import app.device3.DeviceSearchResponse
import app.model.meta.EstimatedTax
import com.google.gson.annotations.SerializedName

class SalesRepPopupResponse : ServiceResponse() {

    @SerializedName("salesRepPopup")
    var salesRepPopup: EstimatedTax? = null
        private set

    @SerializedName("UIContainer")
    var uiContainer: DeviceSearchResponse? = null
        private set

}

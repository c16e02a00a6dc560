/*
 * Gson model whose device details are read from the UIContainer key and stay null if that key is
 * absent.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.FindDeviceDetails
import com.google.gson.annotations.SerializedName

class BusinessInternetOwnershipResponse:ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: FindDeviceDetails? = null
        private set

}

/*
 * Gson wrapper that reads the UIContainer object as E911AddressResponse; it stays null when the
 * key is missing.
 */
package app.dradenix.address

import app.base2.ServiceResponse
import app.device3.E911AddressResponse
import com.google.gson.annotations.SerializedName

class DradeNixUiContainerResponse : ServiceResponse() {

    @SerializedName("UIContainer")
    var uiContainer: E911AddressResponse? = null
        private set

}

/*
 * Gson model holding reason details from the UIContainer key, null when the reply lacks that key.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.ReasonDetails
import com.google.gson.annotations.SerializedName

class FiveGInternetScreenResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: ReasonDetails? = null
        private set

}

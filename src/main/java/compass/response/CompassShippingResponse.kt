/*
 * Wraps a service response whose UIContainer key Gson parses into a CompassImageResponse, or null
 * if the key is absent.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassImageResponse
import com.google.gson.annotations.SerializedName

class CompassShippingResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: CompassImageResponse? = null
}

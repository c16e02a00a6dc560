/*
 * Wraps a service response whose UIContainer key Gson parses into a CompassStepVideoContainer, or
 * null if the key is absent.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassStepVideoContainer
import com.google.gson.annotations.SerializedName

class CompassStepVideoResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: CompassStepVideoContainer? = null
}

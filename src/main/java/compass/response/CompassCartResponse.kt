/*
 * Wraps a service response whose UIContainer key Gson parses into a CompassStepsContainer, or
 * leaves null if the key is absent.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassStepsContainer
import com.google.gson.annotations.SerializedName

class CompassCartResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    val uiContainer: CompassStepsContainer? = null
}

/*
 * Wraps a service response whose UIContainer key Gson parses into a CompassDirectionsContainer.
 * copy() takes only that property.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassDirectionsContainer
import com.google.gson.annotations.SerializedName

data class CompassDirectionsResponse(
    @SerializedName("UIContainer")
    val uiContainer: CompassDirectionsContainer? = null
) : ServiceResponse() {
    /**
     * Shows only uiContainer and leaves out inherited response state.
     */
    override fun toString(): String = "CompassDirectionsResponse(uiContainer=$uiContainer)"
}

/*
 * Wraps a service response whose UIContainer key holds a CompassLightCheckContainer, or null if
 * the key is absent.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassLightCheckContainer
import com.google.gson.annotations.SerializedName

data class CompassLightCheckResponse(
    @SerializedName("UIContainer")
    val uiContainer: CompassLightCheckContainer? = null
) : ServiceResponse() {
    /**
     * Prints only uiContainer, under the label uIContainer as written here.
     */
    override fun toString(): String {
        return "CompassLightCheckResponse(uIContainer=$uiContainer)"
    }
}

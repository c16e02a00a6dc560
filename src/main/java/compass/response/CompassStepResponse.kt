/*
 * Wraps a service response whose UIContainer key holds a CompassImageLinkResponse. copy() takes
 * only that property.
 */
package compass.response

import app.base2.ServiceResponse
import app.compass.CompassImageLinkResponse
import com.google.gson.annotations.SerializedName

data class CompassStepResponse(
    @SerializedName("UIContainer")
    val uiContainer: CompassImageLinkResponse? = null
) : ServiceResponse() {
    /**
     * Prints only uiContainer, under the label uIContainer as written here.
     */
    override fun toString(): String {
        return "CompassStepResponse(uIContainer=$uiContainer)"
    }
}

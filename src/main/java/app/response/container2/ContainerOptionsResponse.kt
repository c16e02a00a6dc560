/*
 * Gson response mapping the "UIContainer" key to a CompareLinePaginationUIContainer, with a
 * private setter left to deserialization.
 */
package app.response.container2

import app.base2.ServiceResponse
import app.model2.CompareLinePaginationUIContainer
import com.google.gson.annotations.SerializedName

class ContainerOptionsResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: CompareLinePaginationUIContainer? = null
        private set
}

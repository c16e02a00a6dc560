/*
 * Gson response mapping the "UIContainer" key to a ZenveZaValidationScreenUIContainer, with a
 * private setter left to deserialization.
 */
package app.response.container2

import app.base2.ServiceResponse
import app.model2.ZenveZaValidationScreenUIContainer
import com.google.gson.annotations.SerializedName

class ContainerListResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: ZenveZaValidationScreenUIContainer? = null
        private set
}

/*
 * Gson response mapping "UIContainer" to a CallUsOptionsContainer. It is exposed, so it still
 * deserializes under Expose-only rules.
 */
package app.response.ui

import app.base2.ServiceResponse
import app.config.CallUsOptionsContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HeaderUiResponse: ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: CallUsOptionsContainer? = null
        private set
}

/*
 * Gson response mapping "UIContainer" to an OptionsListContainer. It is exposed, so it still
 * deserializes under Expose-only rules.
 */
package app.response.ui

import app.base2.ServiceResponse
import app.config.OptionsListContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BannerUiResponse: ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: OptionsListContainer? = null
        private set
}

/*
 * Gson response mapping "UIContainer" to a ContactUsContainer. It is exposed, so it is still read
 * when Gson requires Expose.
 */
package app.response.ui

import app.base2.ServiceResponse
import app.config.ContactUsContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListUiResponse: ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: ContactUsContainer? = null
        private set

}

/*
 * A Gson response type: the JSON field "UIContainer" fills uiContainer as a
 * GaldeRiaSearchUiContainer, and it stays null when absent.
 */
package responses2

import app.base2.ServiceResponse
import app.prisatia.model.GaldeRiaSearchUiContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileUiContainerResponse : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: GaldeRiaSearchUiContainer? = null
        private set
}

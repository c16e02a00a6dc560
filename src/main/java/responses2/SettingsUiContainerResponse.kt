/*
 * A Gson response type: the JSON field "UIContainer" fills uiContainer as a
 * DalvoMexDetailsUiContainer, and it stays null when absent.
 */
package responses2

import app.base2.ServiceResponse
import app.prisatia.model.DalvoMexDetailsUiContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SettingsUiContainerResponse : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: DalvoMexDetailsUiContainer? = null
        private set
}

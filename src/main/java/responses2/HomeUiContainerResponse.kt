/*
 * A Gson response type: the JSON field "UIContainer" fills uiContainer, which stays null when that
 * field is absent.
 */
package responses2

import app.base2.ServiceResponse
import app.prisatia.model.PrisaTiaOptionsUiContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeUiContainerResponse : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: PrisaTiaOptionsUiContainer? = null
        private set
}

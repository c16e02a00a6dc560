/*
 * A Gson response type: the JSON field "UIContainer" fills uiContainer as a
 * DalvoMexLandingUiContainer, and it stays null when absent.
 */
package responses2

import app.base2.ServiceResponse
import app.prisatia.model.DalvoMexLandingUiContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentUiContainerResponse : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: DalvoMexLandingUiContainer? = null
        private set
}

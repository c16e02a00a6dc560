/*
 * Gson model whose router details container is filled from UIContainer and stays null if that key
 * is absent.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.RouterDetailsContainer
import com.google.gson.annotations.SerializedName

class FiveGOrderConfirmationResponse: ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: RouterDetailsContainer? = null
        private set

   }

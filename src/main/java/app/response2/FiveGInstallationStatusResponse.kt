/*
 * Gson model whose terms and conditions container comes from the UIContainer key; the private
 * setter leaves filling it to Gson.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.TermsAndConditionsContainer
import com.google.gson.annotations.SerializedName

class FiveGInstallationStatusResponse:ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: TermsAndConditionsContainer? = null
        private set

}

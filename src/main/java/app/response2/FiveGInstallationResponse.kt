/*
 * Gson model carrying recommendation details read from the UIContainer key, or null when that key
 * is missing.
 */
package app.response2

import app.base2.ServiceResponse
import app.fiveg.model.RecommendationDetails
import com.google.gson.annotations.SerializedName

class FiveGInstallationResponse:ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: RecommendationDetails? = null
        private set

}
